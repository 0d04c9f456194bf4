package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class UserDataInfo {
    private List<UserData> data;

    public List<UserData> getData() {
        return data;
    }

    public void setData(List<UserData> data) {
        this.data = data;
    }
}
