/*
 * Backs a list of the user's own publications: getPublish loads a page filtered by type, and
 * deleteOffice removes one entry by id. Results reach the ExampleContract view. The page data
 * arrives unwrapped to MyPublishData, and the delete result arrives as the full BasicsResponse.
 * Each result comes with the caller's flags or the row position.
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
import com.ixvera.zhuangxiugong.bean.MyPublishData;
import com.ixvera.zhuangxiugong.bean.PublishData;
import com.ixvera.zhuangxiugong.contract.ExampleContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MyPublishFragmentPresenter extends BasicsMVPPresenter<ExampleContract.View> implements ExampleContract.ExamplePresenter {
    private PersonalApi api;
    public MyPublishFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }


    @Override
    public void getPublish(boolean isDialog, boolean isRefresh, String type,int page, String limit) {
        // type, page and limit are sent as given. RxBasicsFunc1 maps the response to the
        // MyPublishData payload before lifecycle binding.
        api.getMyPublishData(type,page,limit)
                .flatMap(new RxBasicsFunc1<MyPublishData>())
                .compose(getLifecycleProvider().<MyPublishData>bindToLifecycle())
                .compose(RxSchedulersHelper.<MyPublishData>toMain())
                .subscribe(new RxDialogObserver<MyPublishData>(context,true) {

                    @Override
                    protected void success(MyPublishData publishData) {
                        // isDialog and isRefresh are passed back unchanged alongside the payload.
                        view.savePublish(isDialog,isRefresh,publishData);
                    }
                });
    }

    @Override
    public void deleteOffice(PublishData publishData, final int position) {
        // The id is turned into a string by concatenation and is the only value sent. position
        // stays in the callback and is handed back on success.
        api.deleteOffice(publishData.getId()+"")
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"正在删除...") {

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The whole response goes to the view with the position, so both the
                        // server message and the row index are available there.
                        view.deleteSuccess(data,position);
                    }
                });
    }
}
