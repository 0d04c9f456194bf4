/*
 * Drives payment of recharge orders. payMoney creates a recharge from a price and amount type and
 * returns the CommonModel payload. payOrder pays an order and hands its data to the view either as
 * a cast string or as JSON, depending on payType. payWxOrder pays an order and returns the WxData
 * payload serialized as JSON. Each request is bound to the lifecycle provider before results reach
 * the PayContract view.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxBasicsObserver;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.WxData;
import com.ixvera.zhuangxiugong.contract.PayContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.google.gson.Gson;

public class PayPresenter extends BasicsMVPPresenter<PayContract.View> implements PayContract.PayPresenter {
    private PersonalApi api;
    public PayPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void payMoney(boolean isDialog, String price, String amountType) {
        // price and amountType go to recharge, and RxBasicsFunc1 hands success the CommonModel
        // payload.
        api.recharge(price,amountType)
                .flatMap(new RxBasicsFunc1<CommonModel>())
                .compose(getLifecycleProvider().<CommonModel>bindToLifecycle())
                .compose(RxSchedulersHelper.<CommonModel>toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context,isDialog) {

                    @Override
                    protected void success(CommonModel data) {
                        view.saveSuccess(data);
                    }

                    @Override
                    protected void error(int code, String error) {
                        // Failures reach the view with both their code and their text.
                        view.error(code,error);
                    }
                });
    }

    @Override
    public void payOrder(final int payType, String orderNo) {
        // payType is sent as a string after orderNo, e.g. 2 becomes "2". RxBasicsFunc3 keeps the
        // envelope so that getData() can be read in its raw form.
        api.payChargeOrder(orderNo,payType+"")
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                            // For payType 2 the data field is cast to String, which throws
                            // ClassCastException unless the server put a string there. Every other
                            // payType serializes the data with Gson instead.
                            if (payType==2) {
                                view.setAliSuccess((String) data.getData());
                            }else{
                                // A new Gson on each call turns the data object back into JSON
                                // text, e.g. a map payload becomes an object literal string.
                                Gson gson = new Gson();
                                String id = gson.toJson(data.getData());
                                view.setWxSuccess(id);
                            }
                    }
                });
    }
    @Override
    public void payWxOrder(final int payType, String orderNo) {
        // Sends the same orderNo and string payType as payOrder, but maps the response through
        // RxBasicsFunc1 to a WxData payload and always requests a dialog.
        api.payChargeWxOrder(orderNo,payType +"")
                .flatMap(new RxBasicsFunc1<WxData>())
                .compose(getLifecycleProvider().<WxData>bindToLifecycle())
                .compose(RxSchedulersHelper.<WxData>toMain())
                .subscribe(new RxDialogObserver<WxData>(context,true) {

                    @Override
                    protected void success(WxData data) {
                        Gson gson = new Gson();
                        String id = gson.toJson(data);
                        // The payload is serialized as JSON for setWxSuccess, the same view method
                        // that payOrder uses for pay types other than 2.
                        view.setWxSuccess(gson.toJson(data));

                    }

                    @Override
                    protected void error(int code, String error) {
                        view.error(code,error);
                    }
                });
    }

    @Override
    public void payTopOrder(String orderNo) {

    }
}
