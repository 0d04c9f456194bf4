/*
 * Couples registration, verify code requests and phone binding with a View callback for each
 * outcome. The View gets a LoginBean after registration or binding, an Object after a code
 * request, and an error message string.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.LoginBean;

import java.util.HashMap;

public interface RegistContract {

    interface RegistPresenter extends BasicsMVPContract.Presenter<RegistView> {

        /**
         * 用户注册
         *
         * @param phone
         * @param code
         * @param password
         */
        void registUser(String phone, String code, String password, String confirmPassword, String inviteCode, String areaName);

        /**
         * 获取校验码
         *
         * @param phone
         * @param type
         */
        void getVerifyCode(String phone, String type, String areaName);

        /**
         * Takes its fields as a string map rather than as named parameters, so the caller chooses
         * the keys.
         */
        void bindPhone(HashMap<String, String> params);
    }

    interface RegistView extends BasicsMVPContract.View {

        void registData(LoginBean result);

        void errorCode(String errMsg);

        void codeSuccess(Object t);

        void bindPhoneSuccess(LoginBean result);
    }
}
