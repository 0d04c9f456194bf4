/*
 * Loads the home screen's company list, the work state list and the work role list, and passes
 * each result to the view stored in the constructor. Each method builds its own Rx chain from the
 * shared PersonalApi service: the API call, an unwrapping flatMap, a switch to the main thread,
 * then an RxDialogObserver. The error callbacks only log after the base handling, so the view
 * keeps its current data when a request fails. The methods share no state beyond the api and view
 * fields, so they can be called in any order.
 */
package com.ixvera.zhuangxiugong.view.fragment.Presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;
import com.ixvera.zhuangxiugong.contract.DecratorFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class HomeDecPresenter extends BasicsMVPPresenter<DecratorFragmentContract.View> implements DecratorFragmentContract.DecoratorFragPresenter {
    private PersonalApi api;
    /**
     * This field, set in the constructor, is the view that every success callback below reports
     * to.
     */
    private DecratorFragmentContract.View view;

    public HomeDecPresenter(BasicsMVPActivity activity, DecratorFragmentContract.View view) {
        super(activity);
        api = RetrofitFactory.getInstance(activity).create(PersonalApi.class);
        this.view = view;
    }

    @Override
    public void attachView(DecratorFragmentContract.View view) {
    }

    @Override
    public void detachView() {

    }


    /**
     *首页开放装修公司和监理所调用设置
     * */
    @Override
    public void getList(int type, HashMap params, boolean dialog) {
        // RxBasicsFunc3 keeps the whole BasicsResponse, and the dialog argument decides whether a
        // loading dialog is shown, letting callers load quietly.
        api.getHomeDecList(params)
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, dialog) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        //将请求得到的数据转换为bean进行展示
                        LogUtils.e("zhefu_getDecoList_+++++++++", new Gson().toJson(data));
                        // The full wrapper is serialized with Gson and parsed as DecorationList,
                        // so only the wrapper's data part reaches the view; a JSON body such as
                        // {"data":[…]} yields that list.
                        DecorationList decorationList = JSONUtils.jsonString2Bean(new Gson().toJson(data), DecorationList.class);
                        view.getDecorationList(decorationList.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        LogUtils.e("zhefu_getDecoList_+++++++++", "errorMsg = " + msg);
                    }
                });


    }


    @Override
    public void getWorkStateList() {
        // RxBasicsFunc1 unwraps the payload directly into List<WorkStateBean>, so no Gson round
        // trip is needed here, unlike getList.
        api.getWorkStateList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<WorkStateBean>>(context, false) {
                    @Override
                    protected void success(List<WorkStateBean> data) {
                        LogUtils.e("zhefu_getWorkStateList_+++++++++", new Gson().toJson(data));
                        view.getWorkStateList(data);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        LogUtils.e("zhefu_getWorkStateList_+++++++++", "errorMsg = " + msg);
                    }
                });
    }

    @Override
    public void getWorkRoles() {
        // Same unwrap-and-forward pattern as getWorkStateList, typed as List<WorkRolesBean>; no
        // dialog is shown.
        api
                .getWorkRoles()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<WorkRolesBean>>(context, false) {
                    @Override
                    protected void success(List<WorkRolesBean> data) {
                        LogUtils.e("zhefu_getWorkRoles_+++++++++", new Gson().toJson(data));
                        view.getWorkRolesList(data);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        LogUtils.e("zhefu_getWorkStateList_+++++++++", "errorMsg = " + msg);
                    }
                });
    }


}
