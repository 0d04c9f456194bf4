/*
 * Submits a withdrawal request to PersonalApi and reports the outcome to the view. The chain keeps
 * the full BasicsResponse through RxBasicsFunc3, binds it to the lifecycle and applies
 * RxSchedulersHelper.toMain. The response message then goes to view.saveWithdraw on success, while
 * errors go to view.setError with their code.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.TakeCashContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class TakeCashlPresenter extends BasicsMVPPresenter<TakeCashContract.View> implements TakeCashContract.TakeCashPresenter {
    private PersonalApi api;

    public TakeCashlPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void applyWithdraw(int amount, String paymentPassword, boolean isDialog) {
        // amount is an int and the payment password is passed as given, with no checks here.
        // isDialog is used only to decide whether RxDialogObserver shows a dialog.
        api.applyWithdraw(amount, paymentPassword).flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, isDialog) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveWithdraw(data.getMsg());
                    }

                    // The error override passes errorCode and msg straight through, so the view
                    // can react to specific server codes.
                    @Override
                    protected void error(int errorCode, String msg) {
                        view.setError(errorCode, msg);
                    }
                });
    }
}
