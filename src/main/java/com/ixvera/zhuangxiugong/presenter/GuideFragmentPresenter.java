/*
 * Fetches an invite URL from PersonalApi and hands it to the guide view. The chain runs
 * RxBasicsFunc3, lifecycle binding and RxSchedulersHelper.toMain, and its RxDialogObserver casts
 * the untyped payload to String.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.GuideContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class GuideFragmentPresenter extends BasicsMVPPresenter<GuideContract.View>
        implements GuideContract.GuidePresenter {

    private PersonalApi personalApi;

    public GuideFragmentPresenter(BasicsActivity context) {
        super(context);
        personalApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }


    @Override
    public void getInviteUrl() {
        personalApi.getInviteUrl()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // getData() is typed Object, so this cast holds only when the payload is a
                        // string; any other runtime type throws ClassCastException inside success,
                        // while a null payload reaches saveDetail as null.
                        view.saveDetail((String) data.getData());
                    }
                });
    }
}
