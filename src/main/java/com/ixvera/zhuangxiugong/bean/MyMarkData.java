/*
 * Wraps one page of follow or fan rows under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class MyMarkData {
    private List<MarkBean> data;

    public List<MarkBean> getData() {
        return data;
    }
}
