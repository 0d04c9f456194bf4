/*
 * Loads one page of the recruitment list and routes it to the view as either a fresh first page or
 * an extra page. The context, view and lifecycle provider come from BasicsMVPPresenter. The
 * request chain unwraps the response, binds the subscription to the lifecycle so it stops with the
 * screen, switches to the main thread, and subscribes without a dialog.
 */
package com.ixvera.zhuangxiugong.view.fragment.Presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.zhuangxiugong.bean.response.EmployListBean;
import com.ixvera.zhuangxiugong.contract.EmployContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.google.gson.Gson;

import java.util.HashMap;

public class FindDecorationPresenter extends BasicsMVPPresenter<EmployContract.View> implements EmployContract.EmployContractPresenter {
    private PersonalApi api;

    public FindDecorationPresenter(BasicsMVPActivity activity) {
        super(activity);
        api = RetrofitFactory.getInstance(activity).create(PersonalApi.class);
    }

    /**
     * 找装修：招工列表
     */
    @Override
    public void getEmployList(HashMap<String, String> params) {
        // Lifecycle binding comes before the scheduler switch, so a result that arrives after the
        // screen's lifecycle ends is dropped rather than delivered to the view.
        api
                .getEmployList2(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<EmployListBean>(context, false) {
                    @Override
                    protected void success(EmployListBean data) {
                        LogUtils.e("zhefu_getEmployList_+++++++++", new Gson().toJson(data));
                        //区分首页和加载更多
                        if ("1".equals(params.get("page"))) {
                            view.getEmployListData(data);
                        } else {
                            view.getEmployListMoreData(data);
                        }

                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        LogUtils.e("zhefu_getEmployList_+++++++++", "errorMsg = " + msg);
                        // Failures on any page, including later ones, are reported through the
                        // first-page callback with null.
                        view.getEmployListData(null);
                    }
                });
    }

}
