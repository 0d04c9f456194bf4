/*
 * Pages through messages of a given type and deletes single messages through PersonalApi.
 * getMessage unwraps to MessageCommonModel and reports both success and error to the view with the
 * caller's isdialog and isRefresh flags. deleteMessage keeps the whole BasicsResponse and returns
 * it with the list position. Both bind to the lifecycle, apply RxSchedulersHelper.toMain and show
 * a dialog.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.contract.SystemMsgContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class SystemMsgPresenter extends BasicsMVPPresenter<SystemMsgContract.View> implements SystemMsgContract.SysMsgPresenter {
    private PersonalApi api;

    public SystemMsgPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getMessage(final boolean isdialog, final boolean isRefresh, int page, String pageSize, String type) {
        // The API takes type first, and page is converted to a String by concatenation, so page 3
        // is sent as "3". pageSize is passed through as given.
        api.getMessage(type, page + "", pageSize).flatMap(new RxBasicsFunc1<MessageCommonModel>())
                .compose(getLifecycleProvider().<MessageCommonModel>bindToLifecycle())
                .compose(RxSchedulersHelper.<MessageCommonModel>toMain())
                .subscribe(new RxDialogObserver<MessageCommonModel>(context, true) {
                    @Override
                    protected void success(MessageCommonModel data) {
                        view.saveMessge(isdialog, isRefresh, data);
                    }

                    // The error override sends the code and message, plus the same two flags as
                    // success, to view.setError, so the view can undo loading state for that
                    // request.
                    @Override
                    protected void error(int errorCode, String msg) {
                        view.setError(isdialog, isRefresh, errorCode, msg);
                    }
                });

    }

    @Override
    public void deleteMessage(final MessageBean data, final int position) {
        // The id is stringified in the same way, so an id of 12 becomes "12". Inside success, data
        // is the BasicsResponse and shadows the MessageBean parameter, so the bean itself is not
        // available there. Only position is carried through to deleteSuccess.
        api.deleteMessage(data.getId() + "").flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "正在删除...") {


                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.deleteSuccess(data, position);
                    }
                });

    }
}
