package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * My earnings. The amounts are numeric strings.
 */
public class MyMoneyData {
    private String my_total_money;
    private String my_now_total_money;
    private String my_total_withdraw;
    private MyMoneyListBean my_money_list;

    public String getMy_total_money() {
        return my_total_money;
    }

    public void setMy_total_money(String my_total_money) {
        this.my_total_money = my_total_money;
    }

    public String getMy_now_total_money() {
        return my_now_total_money;
    }

    public void setMy_now_total_money(String my_now_total_money) {
        this.my_now_total_money = my_now_total_money;
    }

    public String getMy_total_withdraw() {
        return my_total_withdraw;
    }

    public void setMy_total_withdraw(String my_total_withdraw) {
        this.my_total_withdraw = my_total_withdraw;
    }

    public MyMoneyListBean getMy_money_list() {
        return my_money_list;
    }

    public void setMy_money_list(MyMoneyListBean my_money_list) {
        this.my_money_list = my_money_list;
    }

    public static class MyMoneyListBean {
        private List<MoneyBean> data;

        public List<MoneyBean> getData() {
            return data;
        }

        public void setData(List<MoneyBean> data) {
            this.data = data;
        }
    }
}
