/*
 * Presenter for the password screen with two PersonalApi calls: requesting a verification code and
 * changing the password with that code. Both keep the whole BasicsResponse through RxBasicsFunc3,
 * bind to the lifecycle, switch to the main thread and pass the server message to the view on
 * success.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.ChangePassContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class ChangePassPresenter extends BasicsMVPPresenter<ChangePassContract.View>
        implements ChangePassContract.ChangePassPresenter {
    private PersonalApi api;

    public ChangePassPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getVerifyCode(String mobile, String type,String userId) {
        // mobile, type and userId are passed through unchanged; nothing here makes this call a
        // precondition of changePassword.
        api.getVerifyCode(mobile,type,userId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.codeSuccess(data.getMsg());
                    }
                });
    }

    @Override
    public void changePassword(String mobile, String code, String password) {
        api.changePassword(mobile,code,password)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true,"修改密码中...") {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveSubmit(data.getMsg());
                    }
                });
    }
}
