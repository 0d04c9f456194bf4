package com.ixvera.zhuangxiugong.bean;

/**
 * User centre reply (getUserCenter). No caller reads its fields.
 */
public class UserInfoData {
}
