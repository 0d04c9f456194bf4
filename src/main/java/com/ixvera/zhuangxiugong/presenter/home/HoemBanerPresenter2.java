/*
 * Loads the home banner and video or photo lists, and sends like requests, on a
 * BasicsMVPPresenter, with each request built as an Rx chain bound to the lifecycle provider. List
 * loading keeps no paging state. getHomeVideoOrPhoto takes the query map and display flags per
 * call, sends the map, and returns the bean to the view together with isDialog, isRefresh and the
 * requested type. The map field is only read and written through getMap and setMap.
 */
package com.ixvera.zhuangxiugong.presenter.home;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxBasicsObserver;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;
import com.ixvera.zhuangxiugong.contract.home.HomeBanerConstract2;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;
import java.util.List;

public class HoemBanerPresenter2 extends BasicsMVPPresenter<HomeBanerConstract2.View> implements HomeBanerConstract2.HomePresenter {
    private PersonalApi api;
    private HashMap<String, String> map;
    private int option;

    public HoemBanerPresenter2(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void homeBanner() {
        api.getHomeBanner()
                .flatMap(new RxBasicsFunc1<List<HomeBannerBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<List<HomeBannerBean>>() {
                    @Override
                    protected void success(List<HomeBannerBean> bean) {
                        // The banner list reaches the view only on success. Failures are left to
                        // the RxBasicsObserver defaults.
                        view.homeBanner(bean);

                    }
                });
    }

    /**
     * isDialog goes to both RxDialogObserver and the view. isRefresh and the requested type are
     * only handed back to the view with the result.
     */
    @Override
    public void getHomeVideoOrPhoto(HashMap<String, String> maps, boolean isDialog, boolean isRefresh) {
        // The type is parsed before the request is sent. A missing or non-numeric "type" entry
        // throws NumberFormatException here, and no call is made.
        int type = Integer.parseInt(maps.get("type"));
        api.getHomeVideoOrPhto(maps)
                .flatMap(new RxBasicsFunc1<HomeVideoOrPhotoBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<HomeVideoOrPhotoBean>(context,isDialog) {
                    @Override
                    protected void success(HomeVideoOrPhotoBean bean) {
                        // The type was captured when this request started, so overlapping requests
                        // each report their own type and flags rather than the latest ones.
                        view.getItemListSuccess(bean, isDialog, isRefresh, type);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Failures get only the observer's base handling; the view is not called.
                        super.error(code, msg);
                    }
                });
    }


    @Override
    public void thumbDynamin(String userId, String dynamicId, int position,String type) {
        // position never goes to the server. It is held by the callback and returned to the view
        // with the server message on success.
        api.thumbDynamic(userId, dynamicId,type)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.saveThumbDynamic(objectBasicsResponse.getMsg(), position);
                    }
                });
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public HoemBanerPresenter2 setMap(HashMap<String, String> map) {
        this.map = map;
        return this;
    }
}
