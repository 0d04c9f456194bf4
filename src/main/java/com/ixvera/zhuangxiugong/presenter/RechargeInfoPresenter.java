/*
 * Loads one page of recharge records through PersonalApi and hands the result to the view. The
 * constructor builds the API client from the activity's RetrofitFactory instance. Each
 * getRechargeList call then runs one Rx chain: unwrap with RxBasicsFunc1, bind to the lifecycle,
 * apply RxSchedulersHelper.toMain, and subscribe with a RxDialogObserver that forwards success to
 * view.saveRecharge.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.RechargeInfo;
import com.ixvera.zhuangxiugong.contract.RechargeContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class RechargeInfoPresenter extends BasicsMVPPresenter<RechargeContract.View> implements RechargeContract.RechargePresenter {
    private PersonalApi api;

    public RechargeInfoPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getRechargeList(final boolean isDialog, final boolean isRefresh, int page, String pageSize) {
        // isDialog and isRefresh are captured as finals and handed back unchanged to saveRecharge
        // with the data, and isDialog also decides the observer's dialog. page stays an int here.
        // No error override exists, so failures are left to RxDialogObserver's default handling.
        api.getRechargeList(page, pageSize).flatMap(new RxBasicsFunc1<RechargeInfo>())
        .compose(getLifecycleProvider().<RechargeInfo>bindToLifecycle())
        .compose(RxSchedulersHelper.<RechargeInfo>toMain())
        .subscribe(new RxDialogObserver<RechargeInfo>(context,isDialog) {
            @Override
            protected void success(RechargeInfo data) {
                view.saveRecharge(isDialog,isRefresh,data);
            }
        });

    }
}
