/*
 * Searches users by keyword and location through PersonalApi and passes pages of results to the
 * view. The constructor builds the client, and getUserData runs one Rx chain that unwraps to
 * UserDataInfo, binds to the lifecycle and applies RxSchedulersHelper.toMain. Success goes to
 * view.saveSearchData and failure to view.setError, each with the caller's isDialog and isRefresh.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.UserDataInfo;
import com.ixvera.zhuangxiugong.contract.UserFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class UseFragmentPresenter extends BasicsMVPPresenter<UserFragmentContract.View> implements UserFragmentContract.UserFragmentPresenter {
    private PersonalApi api;

    public UseFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    /**
     * Arguments are reordered for the API: searchUser takes keyword, lat and lng first, then
     * page as a String and pageSize. isDialog controls the dialog and is also passed back to the
     * view.
     */
    @Override
    public void getUserData(final boolean isDialog, final boolean isRefresh, int page, String pageSize, String lat, String lng, String keyword) {
        api.searchUser(keyword, lat, lng, page + "", pageSize).flatMap(new RxBasicsFunc1<UserDataInfo>())
                .compose(getLifecycleProvider().<UserDataInfo>bindToLifecycle())
                .compose(RxSchedulersHelper.<UserDataInfo>toMain())
                .subscribe(new RxDialogObserver<UserDataInfo>(context, isDialog) {
                    @Override
                    protected void success(UserDataInfo data) {
                        // lat and lng are passed as Strings without parsing, so their format is
                        // whatever the caller supplies.
                        view.saveSearchData(isDialog, isRefresh, data);
                    }

                    // Only the message reaches the view. errorCode is dropped here, unlike the
                    // presenters whose setError receives the code.
                    @Override
                    protected void error(int errorCode, String msg) {
                        view.setError(isDialog, isRefresh, msg);
                    }
                });

    }
}
