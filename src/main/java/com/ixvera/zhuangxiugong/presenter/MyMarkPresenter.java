/*
 * Loads the career list from PersonalApi with a dialog always requested. It passes the unwrapped
 * List<CareerBean> to the MyMarkContract view's saveCareer.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.contract.MyMarkContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.List;

public class MyMarkPresenter extends BasicsMVPPresenter<MyMarkContract.View> implements MyMarkContract.MyMarkPresenter {
    private PersonalApi api;

    public MyMarkPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getCareerList() {
        // No parameters are sent. RxBasicsFunc1 turns the response into its list payload, and
        // bindToLifecycle ends the subscription at the matching lifecycle event of the provider.
        api.getCareerList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().<List<CareerBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<CareerBean>>toMain())
                .subscribe(new RxDialogObserver<List<CareerBean>>(context,true) {


                    @Override
                    protected void success(List<CareerBean> list) {
                        view.saveCareer(list);
                    }
                });

    }
}
