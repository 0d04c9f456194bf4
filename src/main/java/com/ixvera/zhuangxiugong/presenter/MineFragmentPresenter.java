/*
 * Loads the detail record for a user id from PersonalApi and gives the UserInfoBean to the view's
 * saveUserInfo. The caller's isDialog goes to the observer unchanged, and because error is not
 * overridden, failures produce no view callback from this class.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.MineContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MineFragmentPresenter extends BasicsMVPPresenter<MineContract.View>
        implements MineContract.MinePresenter {

    private PersonalApi personalApi;

    public MineFragmentPresenter(BasicsActivity context) {
        super(context);
        personalApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getUserInfo(String userId,boolean isDialog) {
        // userId is sent as given, with no null or empty check before the request.
        personalApi.getUserInfoDetail(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<UserInfoBean>(context,isDialog) {
                    @Override
                    protected void success(UserInfoBean data) {
                        view.saveUserInfo(data);
                    }
                });
    }
}
