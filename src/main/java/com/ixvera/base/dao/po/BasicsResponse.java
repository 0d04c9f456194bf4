/*
 * Gson fills these fields by name from each reply; the service method picks data's type, and a
 * missing field keeps its default of 0 or null.
 */
package com.ixvera.base.dao.po;

/**
 * 接口统一返回 {code, msg, data}
 */
public class BasicsResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
