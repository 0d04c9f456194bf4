/*
 * Wraps the list of recharge options under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class RechargeInfo {
    private List<RechargeBean> data;

    public List<RechargeBean> getData() {
        return data;
    }
}
