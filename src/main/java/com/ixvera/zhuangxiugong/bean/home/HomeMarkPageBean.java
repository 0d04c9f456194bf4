/*
 * Wraps one page of follow-feed posts under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean.home;

import java.util.List;

public class HomeMarkPageBean {
    private List<HomeMarkBean> data;

    public List<HomeMarkBean> getData() {
        return data;
    }
}
