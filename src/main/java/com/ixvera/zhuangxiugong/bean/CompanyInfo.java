/*
 * Holds the company name, mobile number, email and address for the contact screen. There are only
 * getters, so the values do not change once filled.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * Company contact details for the contact screen.
 */
public class CompanyInfo {
    private String name;
    private String mobile;
    private String email;
    private String address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
