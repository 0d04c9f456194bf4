/*
 * Implements the payment contract for paying a top order. payTopOrder sends the order number,
 * keeps the full response, and passes either its message or the error code and text to the
 * PayContract view.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.PayContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class PayTopPresenter extends BasicsMVPPresenter<PayContract.View> implements PayContract.PayPresenter {
    private PersonalApi api;
    public PayTopPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void payMoney(boolean isDialog, String price, String amountType) {

    }

    @Override
    public void payOrder(final int payType, String orderNo) {

    }

    @Override
    public void payWxOrder(final int payType, String orderNo) {

    }

    @Override
    public void payTopOrder(String orderNo) {
        // orderNo is the only argument. RxBasicsFunc3 keeps BasicsResponse<Object>, and a dialog
        // is always requested.
        api.payTopOrder(orderNo)
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {

                    @Override
                    protected void success(BasicsResponse<Object> object) {
                        // Just the server message goes to the view; the data field is not read.
                        view.savePayOrder(object.getMsg());
                    }

                    @Override
                    protected void error(int code, String error) {
                        // Errors go to the same view.error method that PayPresenter also calls.
                        view.error(code,error);
                    }
                });
    }
}
