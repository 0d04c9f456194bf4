package com.ixvera.zhuangxiugong.bean;

/**
 * A recharge option. id and money go to the pay screen as String extras.
 */
public class RechargeBean {
    private String id;
    private String money;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
