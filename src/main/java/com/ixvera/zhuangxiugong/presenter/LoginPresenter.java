/*
 * Runs the login screen's server calls: password login, SMS-code login, verification-code request
 * and social login by unionId. The three login paths all flatMap through RxBasicsFunc1 and end in
 * view.setLoginData with a LoginBean, so the view has one success entry point whichever method was
 * used. The code request instead uses RxBasicsFunc3 and passes only the message to codeSuccess.
 * Each observer gets the true flag plus a literal text argument, and only thirdLoginWx overrides
 * error.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.contract.LoginContract;
import com.ixvera.zhuangxiugong.repository.api.Api;

public class LoginPresenter extends BasicsMVPPresenter<LoginContract.View> implements LoginContract.LoginPresenter {

    private Api api;

    public LoginPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    //用户名密码登陆
    @Override
    public void userNameLogin(String phone, String psw) {
        // phone and psw go to the server unchanged, and the LoginBean from the Func1 chain is
        // passed straight to setLoginData.
        api.userNameLogin(phone, psw).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<LoginBean>(context,true,"登录中...") {
                    @Override
                    protected void success(LoginBean loginBean) {
                        view.setLoginData(loginBean);
                    }
                });
    }

    /**
     * type is passed through to the server unchanged alongside phone and code.
     */
    @Override
    public void userMobileLogin(String phone, String code,String type) {
        api.userMobileLogin(phone, code,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<LoginBean>(context,true,"登录中...") {
                    @Override
                    protected void success(LoginBean data) {
                        view.setLoginData(data);
                    }
                });
    }

    @Override
    public void getVerifyCode(String phone, String codeType,String userId) {
        // This is the same Api.getVerifyCode call the forgot-password screen makes; here the
        // observer is also given a text argument.
        api.getVerifyCode(phone, codeType, userId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"获取验证码...") {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.codeSuccess(data.getMsg());
                    }
                });
    }

    /**
     * Only unionId and loginType reach the server. openId, name, imgUrl and gender are kept
     * only for the error path.
     */
    @Override
    public void thirdLoginWx(String openId, String loginType, String name, String imgUrl, String gender, String unionId) {
        // unionId is sent first and loginType second, the reverse of their order in this method's
        // parameters.
        api.userSocialLogin(unionId,loginType).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<LoginBean>(context,true,"登录中...") {
                    @Override
                    protected void success(LoginBean loginBean) {
                        view.setLoginData(loginBean);
                    }

                    // Every failure, whatever its code, is routed to setBindPhone rather than a
                    // generic error, so which case occurred rests on the code and msg passed
                    // along.
                    @Override
                    protected void error(int code, String msg) {
                        view.setBindPhone(code,msg,name,imgUrl,gender,openId,unionId);
                    }
                });
    }
}
