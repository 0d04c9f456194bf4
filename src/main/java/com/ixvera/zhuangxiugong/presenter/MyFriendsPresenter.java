/*
 * Loads one page of the user's fans from PersonalApi and passes the MyMarkData to saveFans on the
 * view, together with the caller's isDialog and isFresh flags. It follows the same RxBasicsFunc1,
 * lifecycle and RxSchedulersHelper.toMain chain as the other list presenters. Because error is not
 * overridden, a failed page gives the view no callback from this class.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.MyMarkData;
import com.ixvera.zhuangxiugong.contract.MyFriendContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MyFriendsPresenter extends BasicsMVPPresenter<MyFriendContract.View>
        implements MyFriendContract.MyFriendPresenter {

    private PersonalApi personalApi;

    public MyFriendsPresenter(BasicsActivity context) {
        super(context);
        personalApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }


    /**
     * The API takes pageIndex and limit. isDialog and isFresh are not sent; they only pass
     * through to saveFans.
     */
    @Override
    public void getFans(boolean isDialog,boolean isFresh, int pageIndex, String limit) {
        // pageIndex goes as an int with no bounds check, so zero or negative pages are sent as
        // given.
        personalApi.getFansList(pageIndex,limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MyMarkData>(context,isDialog) {
                    @Override
                    protected void success(MyMarkData data) {
                        view.saveFans(isDialog,isFresh,data);
                    }
                });
    }
}
