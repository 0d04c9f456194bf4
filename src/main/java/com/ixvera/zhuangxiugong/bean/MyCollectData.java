/*
 * Wraps one page of collected items under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class MyCollectData {
    private List<CollectBean> data;

    public List<CollectBean> getData() {
        return data;
    }
}
