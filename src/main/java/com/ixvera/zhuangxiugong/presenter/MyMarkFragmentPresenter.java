/*
 * Loads a paged list of marks for one career id and deletes single marks. Both requests go through
 * PersonalApi and are bound to the lifecycle provider before results reach the
 * MarkFragmentContract view. getMarks passes its isDialog and isRefresh flags unchanged into
 * saveMark, and delete hands back the item and position it was given.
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
import com.ixvera.zhuangxiugong.bean.MarkBean;
import com.ixvera.zhuangxiugong.bean.MyMarkData;
import com.ixvera.zhuangxiugong.contract.MarkFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MyMarkFragmentPresenter extends BasicsMVPPresenter<MarkFragmentContract.View> implements MarkFragmentContract.MarkFragmentPresenter {
    private PersonalApi api;

    public MyMarkFragmentPresenter(BasicsActivity context) {
        super(context);

        // The PersonalApi proxy is built once per presenter from the RetrofitFactory instance for
        // this context, and every request below reuses it.
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);

    }


    @Override
    public void getMarks(boolean isDialog,boolean isRefresh, String type, String careerId, int page, String listRows) {
        // careerId, page and listRows go to the server. RxBasicsFunc1 maps the response to its
        // MyMarkData payload, so success receives the payload rather than the envelope. isDialog
        // decides whether RxDialogObserver is asked for a dialog.
        api.getMarkList(careerId,page,listRows)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().<MyMarkData>bindToLifecycle())
                .compose(RxSchedulersHelper.<MyMarkData>toMain())
                .subscribe(new RxDialogObserver<MyMarkData>(context,isDialog) {

                    @Override
                    protected void success(MyMarkData data) {
                        view.saveMark(isDialog,isRefresh,data);
                    }
                });
    }

    @Override
    public void delete(final MarkBean item, final int position, String type) {
        // The numeric id is sent as a string by concatenation, e.g. id 42 becomes "42".
        // RxBasicsFunc3 keeps the whole BasicsResponse<Object>, and the dialog shows the given
        // deleting text.
        api.deleteAttentionCollect(item.getId()+"",type)
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"删除中...") {

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The view gets back the same item and position it was called with, not
                        // anything from the response, so the row is identified locally.
                        view.setDeleteSuccess(item,position);
                    }
                });
    }
}
