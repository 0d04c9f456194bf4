/*
 * Holds the earnings summary and one page of detail rows. The three totals stay as Strings, so any
 * arithmetic or comparison needs parsing. The nested wrapper carries the MoneyBean list under
 * data.
 */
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

    public String getMy_now_total_money() {
        return my_now_total_money;
    }

    public String getMy_total_withdraw() {
        return my_total_withdraw;
    }

    public MyMoneyListBean getMy_money_list() {
        return my_money_list;
    }

    public static class MyMoneyListBean {
        private List<MoneyBean> data;

        public List<MoneyBean> getData() {
            return data;
        }
    }
}
