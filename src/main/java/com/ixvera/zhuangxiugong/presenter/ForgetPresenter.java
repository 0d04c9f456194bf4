/*
 * Drives the forgot-password screen by requesting a verification code and then submitting the new
 * password. Each step is one Api call whose response goes through RxBasicsFunc3, is bound to the
 * lifecycle provider from BasicsMVPPresenter, and is delivered to a RxDialogObserver. On success
 * only the response message reaches the view, through codeSuccess or changeSuccess. Neither method
 * overrides error, so failures stay with the observer. The two calls share only the Api instance,
 * so the code itself enforces no order between them.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.ForgetPswContract;
import com.ixvera.zhuangxiugong.repository.api.Api;

public class ForgetPresenter extends BasicsMVPPresenter<ForgetPswContract.View> implements ForgetPswContract.ForgetPresenter {

    private Api api;

    public ForgetPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy is created once per presenter from the RetrofitFactory instance for this
        // activity and is reused by both requests.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getVerifyCode(String mobile, String codeType, String userId) {
        // mobile, codeType and userId go to the server unchanged, and the true flag sits where
        // other presenters pass their isDialog argument.
        api.getVerifyCode(mobile, codeType, userId).flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.codeSuccess(data.getMsg());
                    }
                });
    }

    @Override
    public void changePassword(String phone, String code, String psw) {
        api.changePassword(phone, code, psw)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.changeSuccess(data.getMsg());
                    }
                });

    }
}
