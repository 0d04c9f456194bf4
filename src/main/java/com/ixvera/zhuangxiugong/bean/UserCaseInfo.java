/*
 * Wraps a page of CaseBean entries under data; the list is null if absent.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

public class UserCaseInfo {
    private List<CaseBean> data;

    public List<CaseBean> getData() {
        return data;
    }
}
