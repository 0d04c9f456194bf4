/*
 * Loads pages of mark entries and sends like, collect and mark-person requests, reporting each
 * result to the bound view. Every request is an Rx chain: the PersonalApi call is flat-mapped,
 * bound to the lifecycle provider, composed with RxSchedulersHelper.toMain(), and subscribed. The
 * list call uses RxBasicsObserver, and the three actions use RxDialogObserver built with the
 * context and true. getItemList and getData both send the map stored by setMap, so it must be set
 * first. getItemList also records option, which the list success callback hands to the view with
 * the data. List failures reach view.error after base handling; the actions report only success,
 * as the server message plus the item position.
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
import com.ixvera.zhuangxiugong.bean.home.HomeMarkPageBean;
import com.ixvera.zhuangxiugong.contract.HomeMarkContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;

public class HomeMarkPresenter extends PagesPresenter<HomeMarkContract.View> implements HomeMarkContract.HomeMarkPresenter {
    private PersonalApi api;

    private HashMap<String, String> map;
    /**
     * Read by the success callback when a response arrives, so it reflects the most recent
     * getItemList call, not necessarily the one that started that request.
     */
    private int option;

    public HomeMarkPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getHomeMark(HashMap<String, String> maps) {
        api.getHomeMarkPageBean(maps)
                .flatMap(new RxBasicsFunc1<HomeMarkPageBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<HomeMarkPageBean>() {
                    @Override
                    protected void success(HomeMarkPageBean bean) {
                        // Only the data part of the page bean goes to the view, paired with the
                        // current option.
                        view.getItemListSuccess(bean.getData(), option);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        // The view gets the code after the base error handling has run.
                        view.error(code);
                    }
                });
    }

    /**
     * userId and dynamicId are forwarded unchanged. positon is only echoed back with the server
     * message.
     */
    @Override
    public void collectDynamic(String userId, String dynamicId, int positon) {
        // Only the two ids are sent. positon is echoed back so the view can update that row with
        // the server's message.
        api.collectDynamic(userId,dynamicId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.saveCollectDynamic(objectBasicsResponse.getMsg(), positon);
                    }
                });
    }




    @Override
    public void thumbDynamin(String userId, String dynamicId, int position,String type) {
        // type is passed through to the server. position stays local and comes back with the
        // message.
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

        // Sends the stored map exactly as the caller built it. No paging entry is added here.
        getHomeMark(map);
    }

    @Override
    public void getData() {
        getHomeMark(map);
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public HomeMarkPresenter setMap(HashMap<String, String> map) {
        this.map = map;
        return this;
    }


    /**
     * Sends only personId. position is returned to view.setMarkPeople together with the server
     * message when the call succeeds.
     */
    public void markDynamic(String personId, int position) {
        api.markPerson(personId )
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.setMarkPeople(objectBasicsResponse.getMsg(), position);
                    }
                });
    }
}
