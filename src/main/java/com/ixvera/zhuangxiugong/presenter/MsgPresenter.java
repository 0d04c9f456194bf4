/*
 * Fetches unread-message info from PersonalApi and gives the MsgInfoBean to saveMsg on the view.
 * The chain is the plain RxBasicsFunc1 path with lifecycle binding and RxSchedulersHelper.toMain.
 * The caller's isDialog goes to the observer, and because error is not overridden, a failure
 * produces no view callback from this class.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.MsgInfoBean;
import com.ixvera.zhuangxiugong.contract.MsgContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MsgPresenter extends BasicsMVPPresenter<MsgContract.View>
        implements MsgContract.MsgPresenter {

    private PersonalApi msgApi;

    public MsgPresenter(BasicsActivity context) {
        super(context);
        msgApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getMsgUnread(boolean isDialog) {
        // getUnread takes no parameters, so repeated calls differ only in the isDialog flag, not
        // in what is requested.
        msgApi.getUnread()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MsgInfoBean>(context, isDialog) {
                    @Override
                    protected void success(MsgInfoBean data) {
                        view.saveMsg(data);
                    }

                });

    }
}
