/*
 * Pairs a View with Object-typed callbacks for a code and a change result with a presenter whose
 * two requests take only Strings.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface ForgetPswContract {
    interface View extends BasicsMVPContract.View {
        void codeSuccess(Object result);
        void changeSuccess(Object result);
    }

    interface ForgetPresenter extends BasicsMVPContract.Presenter<ForgetPswContract.View> {
        void getVerifyCode(String phone,String type,String area);
        /**
         * code, password and newPassword are all Strings, so their order is not checked by the
         * compiler.
         */
        void changePassword(String code,String password,String newPassword);
    }
}
