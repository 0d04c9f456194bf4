/*
 * Loads the home banner and a paged list of videos or photos from PersonalApi, sends like
 * requests, and hands each result to the bound view. Every request is one Rx chain: the API
 * observable is flat-mapped through an RxBasics function, bound to the lifecycle provider,
 * composed with RxSchedulersHelper.toMain(), and then subscribed with an observer whose success
 * callback calls the view. The query map is shared state set by setMap. getItemList writes its
 * "page" entry and getData sends it as it stands, so setMap must run before either, or the map is
 * null. The option given to getItemList is kept and echoed back with each list result.
 */
package com.ixvera.zhuangxiugong.presenter.home;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxBasicsObserver;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.PagesPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;
import com.ixvera.zhuangxiugong.contract.home.HomeBanerConstract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;
import java.util.List;

public class HoemBanerPresenter extends PagesPresenter<HomeBanerConstract.View> implements HomeBanerConstract.HomePresenter {
    private PersonalApi api;
    /**
     * Held by reference as passed to setMap, so the "page" entry that getItemList writes lands in
     * the caller's own map.
     */
    private HashMap<String, String> map;
    /**
     * Last option given to getItemList. The list success callback reads this field when the
     * response arrives, not when the request starts, so a later getItemList call changes the
     * option reported for an earlier request still in flight.
     */
    private int option;

    public HoemBanerPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void homeBanner() {
        // RxBasicsFunc1 turns the response into the plain banner list the observer expects. Only
        // success reaches the view; failures stay with the RxBasicsObserver defaults.
        api.getHomeBanner()
                .flatMap(new RxBasicsFunc1<List<HomeBannerBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<List<HomeBannerBean>>() {
                    @Override
                    protected void success(List<HomeBannerBean> bean) {
                        view.homeBanner(bean);

                    }
                });
    }

    @Override
    public void getHomeVideoOrPhoto(HashMap<String, String> maps) {
        api.getHomeVideoOrPhto(maps)
                .flatMap(new RxBasicsFunc1<HomeVideoOrPhotoBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<HomeVideoOrPhotoBean>() {
                    @Override
                    protected void success(HomeVideoOrPhotoBean bean) {
                        view.getItemListSuccess(bean.getData(), option);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The base handling runs first, then the view receives only the error
                        // code.
                        super.error(code, msg);
                        view.error(code);
                    }
                });
    }


    @Override
    public void thumbDynamin(String userId, String dynamicId, int position,String type) {
        // Only userId, dynamicId and type go to the server. position is kept by the callback and
        // returned with the server message so the view knows which item to update.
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

    @Override
    public void getItemList(int page, int option) {
        this.option = option;
        // The page sent depends on option. Option 3 sends page + 1 and any other option resets it
        // to 1. For example, page 2 with option 3 sends "3", while page 2 with option 1 sends "1".
        int page1 = 1;
        if (option == 3) {
            page1 += page;
        } else {
            page1 = 1;
        }

        map.put("page", String.valueOf(page1));
        getHomeVideoOrPhoto(map);
    }

    @Override
    public void getData() {
        getHomeVideoOrPhoto(map);
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public HoemBanerPresenter setMap(HashMap<String, String> map) {
        this.map = map;
        return this;
    }
}
