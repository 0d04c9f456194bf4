package com.ixvera.zhuangxiugong.repository.domain;

/**
 * A page: data holds this page's content.
 */
public class PageBean<T> {
    private int total;
    private T data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
