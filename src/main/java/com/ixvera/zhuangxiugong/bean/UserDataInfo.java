/*
 * Wraps one page of UserData results under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class UserDataInfo {
    private List<UserData> data;

    public List<UserData> getData() {
        return data;
    }
}
