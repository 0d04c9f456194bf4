/*
 * Wraps one page of search results under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class SearchCommonModel {
    private List<SearchBean> data;

    public List<SearchBean> getData() {
        return data;
    }
}
