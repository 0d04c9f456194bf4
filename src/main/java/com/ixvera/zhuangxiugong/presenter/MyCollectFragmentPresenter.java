/*
 * Lists the user's collected items page by page and deletes single collection entries, both
 * through PersonalApi. Listing goes through RxBasicsFunc1 to a MyCollectData, which is handed to
 * saveCollect with the caller's flags. Deletion goes through RxBasicsFunc3; on success the view
 * gets back the same CollectBean and position it passed in, and the reply body is not used.
 * Neither call overrides error.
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
import com.ixvera.zhuangxiugong.bean.CollectBean;
import com.ixvera.zhuangxiugong.bean.MyCollectData;
import com.ixvera.zhuangxiugong.contract.MyCollectFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MyCollectFragmentPresenter extends BasicsMVPPresenter<MyCollectFragmentContract.View>
        implements MyCollectFragmentContract.MyCollectFragmentPresenter {

    private PersonalApi personalApi;

    public MyCollectFragmentPresenter(BasicsActivity context) {
        super(context);
        personalApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    /**
     * type is not sent to the server; only careerId, pageIndex and limit are. The two flags
     * pass through to saveCollect.
     */
    @Override
    public void getCollect(boolean isDialog,boolean isFresh, String type, String careerId, int pageIndex, String limit) {
        personalApi.getCollectList(careerId,pageIndex,limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MyCollectData>(context,isDialog) {
                    @Override
                    protected void success(MyCollectData data) {
                        view.saveCollect(isDialog,isFresh,data);
                    }
                });
    }

    @Override
    public void delete(CollectBean collectBean, int position, String collectTypeId) {
        // The id is turned into text by concatenation, so an id of 42 is sent as "42"; a null
        // collectBean throws here before any request is made.
        personalApi.deleteAttentionCollect(collectBean.getId()+"",collectTypeId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"删除中...") {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // collectBean and position are captured from the call, not read back from
                        // the response.
                        view.setDeleteSuccess(collectBean,position);
                    }
                });
    }
}
