/*
 * Pages through messages of a given type and lets the user mark the person behind a message.
 * getMessage unwraps MessageCommonModel and reports both success and failure to the
 * SysNoticeContract view with the caller's isDialog and isRefresh flags. markPerson keeps the
 * whole response, so its message text reaches the view along with the item and position.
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
import com.ixvera.zhuangxiugong.contract.SysNoticeContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class NoticeMsgPresenter extends BasicsMVPPresenter<SysNoticeContract.View> implements SysNoticeContract.SysNoticePresenter {
    private PersonalApi api;
    public NoticeMsgPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }


    @Override
    public void getMessage(final boolean isDialog,final boolean isRefresh, int page, String listRows,String type) {
        // The API receives its arguments in a different order from this method: type comes first,
        // and the page number is sent as a string, e.g. page 3 becomes "3".
        api.getMessage(type,page+"",listRows)
                .flatMap(new RxBasicsFunc1<MessageCommonModel>())
                .compose(getLifecycleProvider().<MessageCommonModel>bindToLifecycle())
                .compose(RxSchedulersHelper.<MessageCommonModel>toMain())
                .subscribe(new RxDialogObserver<MessageCommonModel>(context,true) {

                    @Override
                    protected void success(MessageCommonModel data) {
                        view.saveMessge(isDialog,isRefresh,data);
                    }

                    @Override
                    protected void error(int code, String error) {
                        // The error override forwards the code and text to the view together with
                        // both flags, so a failed first load, refresh or page append can be told
                        // apart.
                        view.setError(isDialog,isRefresh,code,error);
                    }
                });
    }

    @Override
    public void markPerson(int target,final MessageBean messageBean, final int position) {
        // Only target is sent, converted to a string. messageBean and position are held by the
        // callback.
        api.markPerson(target+"")
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // data.getMsg() is the server's text, read from the envelope that
                        // RxBasicsFunc3 keeps.
                        view.saveMarkPerson(data.getMsg(),messageBean,position);
                    }
                });
    }
}
