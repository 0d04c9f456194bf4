/*
 * Fetches the list of careers from PersonalApi and passes it to the view. The constructor creates
 * the API client, and getCareerList runs one Rx chain that unwraps the response to
 * List<CareerBean>, binds it to the lifecycle, applies RxSchedulersHelper.toMain and subscribes
 * with a dialog-showing RxDialogObserver.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.contract.SelecetJonContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.List;

public class SelectJobPresenter extends BasicsMVPPresenter<SelecetJonContract.View> implements SelecetJonContract.SelectJobPresenter {
    private PersonalApi api;

    public SelectJobPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getCareerList() {
        // The call takes no arguments, so every call requests the same full list. The dialog flag
        // is fixed at true. No error override exists, so failures go to RxDialogObserver's default
        // handling.
        api.getCareerList().flatMap(new RxBasicsFunc1<List<CareerBean>>())
                .compose(getLifecycleProvider().<List<CareerBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<CareerBean>>toMain())
                .subscribe(new RxDialogObserver<List<CareerBean>>(context, true) {
                    @Override
                    protected void success(List<CareerBean> data) {
                        view.saveCareer(data);
                    }
                });

    }
}
