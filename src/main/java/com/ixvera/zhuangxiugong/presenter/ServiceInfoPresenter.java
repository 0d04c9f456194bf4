package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.ServiceInfoContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class ServiceInfoPresenter extends BasicsMVPPresenter<ServiceInfoContract.View> implements ServiceInfoContract.ServicePresenter {
    private PersonalApi api;

    public ServiceInfoPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    /**
     * Sends all service details in one request, with the wide and style ids each as a single
     * String. The untyped Object response reaches view.saveService as it is. A dialog is always
     * shown.
     */
    @Override
    public void saveService(String wideIds, String area, String price, String styleIds) {
        api.saveServiceInfo(wideIds, area, price, styleIds).flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .compose(RxSchedulersHelper.<Object>toMain())
                .subscribe(new RxDialogObserver<Object>(context, true) {
                    @Override
                    protected void success(Object data) {
                        view.saveService(data);
                    }
                });

    }
}
