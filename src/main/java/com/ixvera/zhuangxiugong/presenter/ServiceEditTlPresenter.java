/*
 * Loads two lists for the service edit screen, the service wide entries and the design style
 * entries, from PersonalApi. Both methods use the same pipeline: unwrap to List<ServiceBean> with
 * RxBasicsFunc1, bind to the lifecycle, apply RxSchedulersHelper.toMain, subscribe with a
 * dialog-showing RxDialogObserver. Both deliver their list to view.saveServiceWide. The two
 * requests are independent and can be issued in any order.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.contract.ServiceEditContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.List;

public class ServiceEditTlPresenter extends BasicsMVPPresenter<ServiceEditContract.View> implements ServiceEditContract.ServiceEditPresenter {
    private PersonalApi api;

    public ServiceEditTlPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getServiceWide() {
        // Takes no parameters and always shows a dialog. A failure has no error override and falls
        // to RxDialogObserver's default.
        api.getServiceWide().flatMap(new RxBasicsFunc1<List<ServiceBean>>())
                .compose(getLifecycleProvider().<List<ServiceBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<ServiceBean>>toMain())
                .subscribe(new RxDialogObserver<List<ServiceBean>>(context, true) {
                    @Override
                    protected void success(List<ServiceBean> data) {
                        view.saveServiceWide(data);
                    }
                });

    }

    @Override
    public void getDrignStyle() {
        // Calls api.getDesignStyle, whose items share the ServiceBean type with the wide list, and
        // then follows the same chain and view callback as getServiceWide.
        api.getDesignStyle().flatMap(new RxBasicsFunc1<List<ServiceBean>>())
                .compose(getLifecycleProvider().<List<ServiceBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<ServiceBean>>toMain())
                .subscribe(new RxDialogObserver<List<ServiceBean>>(context, true) {
                    @Override
                    protected void success(List<ServiceBean> data) {
                        view.saveServiceWide(data);
                    }
                });

    }
}
