/*
 * Pairs a View with two Object-typed callbacks and a presenter typed to that View, whose request
 * methods take only String arguments.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface ChangePassContract {
    interface View extends BasicsMVPContract.View {
        void codeSuccess(Object result);
        void saveSubmit(Object result);
    }

    interface ChangePassPresenter extends BasicsMVPContract.Presenter<ChangePassContract.View> {
        void getVerifyCode(String phone,String type,String area);
        /**
         * All three parameters are Strings, so argument order is not checked at compile time.
         */
        void changePassword(String code,String oldPassword,String password );
    }
}
