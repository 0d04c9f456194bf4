/*
 * Loads one page of messages from PersonalApi and routes the result to the view. Both success and
 * failure carry the caller's isDialog and isfresh flags back unchanged, so the view can match each
 * reply to the kind of request it made. The chain uses RxBasicsFunc1, so its observer receives a
 * typed MessageCommonModel rather than a BasicsResponse.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.contract.SysLikeContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class LikeMsgPresenter extends BasicsMVPPresenter<SysLikeContract.View>
        implements SysLikeContract.MsgLikePresenter {

    private PersonalApi likeApi;

    public LikeMsgPresenter(BasicsActivity context) {
        super(context);
        likeApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getMessage(boolean isDialog,boolean isfresh, int page, String listRows, String type) {
        // The API takes type, page, listRows, an order that differs from this method's
        // parameters. page is sent as text.
        likeApi.getMessage(type,page+"",listRows)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MessageCommonModel>(context, isDialog) {
                    @Override
                    protected void success(MessageCommonModel data) {
                        view.saveMessge(isDialog,isfresh,data);
                    }

                    // error is overridden so failures also reach the view, with the same two flags
                    // plus the code and message.
                    @Override
                    protected void error(int code, String msg) {
                        view.setError(isDialog, isfresh,code,msg);
                    }
                });
    }
}
