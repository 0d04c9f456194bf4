/*
 * Pairs a View with callbacks for code, error, bind-phone and LoginBean results with a presenter
 * that offers code, third-party, mobile and name-based login requests.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.LoginBean;

public interface LoginContract {
    interface View extends BasicsMVPContract.View {
        /**
         * Has an empty default body, so implementations may leave it out; every other View method
         * here is abstract.
         */
        default void codeLogin(){}
        void codeSuccess(Object result);
        void setErrorCode(String data);
        /**
         * Takes six Strings after type, and thirdLoginWx also takes six Strings.
         */
        void setBindPhone(int type,String openId,String name,String avatar,String headPic,String phone,String code);
        void setLoginData(LoginBean data);
    }

    interface LoginPresenter extends BasicsMVPContract.Presenter<LoginContract.View> {
        void getVerifyCode(String phone,String type,String area);
        void thirdLoginWx(String unionid,String nicknameorname,String openid,String headPic,String phone,String code);
        void userMobileLogin(String phone, String code,String area);
        void userNameLogin(String account,String password);
    }
}
