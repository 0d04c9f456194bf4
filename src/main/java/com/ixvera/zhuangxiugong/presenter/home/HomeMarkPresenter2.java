/*
 * Loads mark lists and sends like, collect and mark-person requests on a BasicsMVPPresenter,
 * without keeping query state. getHomeMark sends a map the caller built, and getMarkList builds a
 * fresh map from page and limit on each call. The two list calls report through different
 * view.getItemListSuccess overloads: getHomeMark passes only the data, while getMarkList also
 * passes isDialog and isRefresh. Both list calls go through RxBasicsObserver and call view.error
 * after base handling. The three actions go through RxDialogObserver built with the context and
 * true, and return the server message with the item position. Each chain is flat-mapped, bound to
 * the lifecycle provider, and composed with RxSchedulersHelper.toMain() before subscribing.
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
import com.ixvera.zhuangxiugong.bean.home.HomeMarkPageBean;
import com.ixvera.zhuangxiugong.contract.HomeMarkContract2;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;

public class HomeMarkPresenter2 extends BasicsMVPPresenter<HomeMarkContract2.View> implements HomeMarkContract2.HomeMarkPresenter {
    private PersonalApi api;



    public HomeMarkPresenter2(BasicsActivity context) {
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
                        // Only the data part of the bean is passed on, with no paging flags.
                        view.getItemListSuccess(bean.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.error(code);
                    }
                });
    }

    @Override
    public void thumbDynamin(String userId, String dynamicId, int position,String type) {
        // Only the ids and type are sent. position is held by the callback and returned alongside
        // the message.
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
    public void collectDynamic(String userId, String dynamicId, int position) {
        // collectDynamic takes just the two ids. position only travels back to
        // view.saveCollectDynamic on success.
        api.collectDynamic(userId, dynamicId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.saveCollectDynamic(objectBasicsResponse.getMsg(), position);
                    }
                });
    }

    @Override
    public void getMarkList(boolean isDialog, boolean isRefresh, int page, String limit) {
        // A new map is built on each call, so no request shares parameters with another. For
        // example, page 2 with limit "10" sends page "2" and limit "10". Only these two entries
        // are sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", limit);
        api.getHomeMarkPageBean(map)
                .flatMap(new RxBasicsFunc1<HomeMarkPageBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<HomeMarkPageBean>() {
                    @Override
                    protected void success(HomeMarkPageBean bean) {
                        // isDialog and isRefresh are captured from this call and returned
                        // unchanged. The flags are not handed to the observer.
                        view.getItemListSuccess(bean.getData(), isDialog, isRefresh);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        // The base handling runs first, then the view receives only the code.
                        view.error(code);
                    }
                });
    }

    @Override
    public void markDynamic(String personId, int position) {
        // The request carries only personId. position is handed back to view.setMarkPeople with
        // the server message.
        api.markPerson(personId)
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
