/*
 * Creates a top-placement order and loads app configuration, each as one PersonalApi call whose
 * typed result goes to the view after RxBasicsFunc1. The order request builds its observer with
 * true and leaves failures to the observer. The config request passes false and overrides error so
 * the view receives setConfigError. Beyond the api instance, no state is kept between the two
 * calls.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.AppConfigBean;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.contract.MakeTopContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MakeTopPresenter extends BasicsMVPPresenter<MakeTopContract.View>
        implements MakeTopContract.MakeTopPresenter {

    private PersonalApi api;

    public MakeTopPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void saveTopOrder(int topObjectType, String objectId, String dayNum, String price) {
        // topObjectType is turned into text by concatenation, so 2 becomes "2"; dayNum and price
        // are already strings and go unchanged.
        api.createTopOrder(topObjectType+"",objectId, dayNum,price)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context,true) {
                    @Override
                    protected void success(CommonModel data) {
                        view.saveTopOrder(data);
                    }
                });
    }

    @Override
    public void getAppConfig() {
        api.getAppConfig()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<AppConfigBean>(context,false) {

                    @Override
                    protected void success(AppConfigBean data) {
                        view.setAppConfigSuccess(data);
                    }

                    // Only msg reaches the view, and the error code is dropped here.
                    @Override
                    protected void error(int code, String msg) {
                        view.setConfigError(msg);
                    }
                });
    }
}
