/*
 * Drives the verification-code, registration and phone-binding requests for the register and login
 * screens through Api. Every method builds one Rx chain: unwrap the response, bind it to the
 * activity lifecycle, apply RxSchedulersHelper.toMain, then subscribe with a RxDialogObserver that
 * always shows a dialog with its own loading text. The RxBasicsFunc3 chain keeps the whole
 * BasicsResponse so its message can reach the view. The RxBasicsFunc1 chains pass only the
 * unwrapped LoginBean. No method overrides error, so failures go to RxDialogObserver's default
 * handling.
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
import com.ixvera.zhuangxiugong.contract.RegistContract;
import com.ixvera.zhuangxiugong.repository.api.Api;

import java.util.HashMap;

/**
 * 注册登录的Presenter层
 */
public class RegistPresenter extends BasicsMVPPresenter<RegistContract.RegistView> implements RegistContract.RegistPresenter {
    /**
     * Created once in the constructor from the activity's RetrofitFactory instance and shared by
     * all three requests.
     */
    private Api api;

    public RegistPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getVerifyCode(final String phone, String codeType, String userId) {
        // The chain's type after RxBasicsFunc3<Object> is BasicsResponse<Object>, not Object,
        // which is why the lifecycle and scheduler transformers are typed that way. success
        // forwards only data.getMsg() to view.codeSuccess.
        api.getVerifyCode(phone, codeType, userId).flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "获取验证码...") {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.codeSuccess(data.getMsg());
                    }
                });
    }

    /**
     * The API takes code before type, the reverse of this method's parameter order. Keep the
     * two in step when either signature changes, or the values are sent swapped.
     */
    @Override
    public void registUser(String phone, String type, String code, String password, String clientId, String inviteCode) {
        // RxBasicsFunc1<LoginBean> narrows the stream to the LoginBean itself, so registData
        // receives no response message.
        api.registerUser(phone, code, type, password, clientId, inviteCode).flatMap(new RxBasicsFunc1<LoginBean>())
                .compose(getLifecycleProvider().<LoginBean>bindToLifecycle())
                .compose(RxSchedulersHelper.<LoginBean>toMain())
                .subscribe(new RxDialogObserver<LoginBean>(context, true, "注册中...") {
                    @Override
                    protected void success(LoginBean data) {
                        view.registData(data);
                    }
                });
    }

    @Override
    public void bindPhone(HashMap<String, String> params) {
        // The params map goes to the API as built by the caller, and this method adds no keys. The
        // resulting LoginBean reaches bindPhoneSuccess in the same way that registration results
        // reach registData.
        api.bindPhone(params).flatMap(new RxBasicsFunc1<LoginBean>())
                .compose(getLifecycleProvider().<LoginBean>bindToLifecycle())
                .compose(RxSchedulersHelper.<LoginBean>toMain())
                .subscribe(new RxDialogObserver<LoginBean>(context, true, "绑定手机号...") {
                    @Override
                    protected void success(LoginBean data) {
                        view.bindPhoneSuccess(data);
                    }
                });
    }
}
