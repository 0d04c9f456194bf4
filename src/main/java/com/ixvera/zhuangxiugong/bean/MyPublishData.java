/*
 * Wraps one page of the user's publication rows under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class MyPublishData {
    private List<PublishData> data;

    public List<PublishData> getData() {
        return data;
    }
}
