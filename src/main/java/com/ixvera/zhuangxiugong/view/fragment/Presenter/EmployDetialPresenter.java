/*
 * Fetches an employment detail record and posts a user message through the Retrofit PersonalApi
 * service, then hands the results to the view given at construction. Each request runs the same Rx
 * chain: the API call, a flatMap unwrapping step, a switch to the main thread, then an
 * RxDialogObserver whose success and error callbacks report back. The activity and view are stored
 * once in the constructor and shared by both request methods; attachView and detachView leave
 * those fields unchanged.
 */
package com.ixvera.zhuangxiugong.view.fragment.Presenter;

import android.app.Activity;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.zhuangxiugong.bean.response.EmployDetailBean;
import com.ixvera.zhuangxiugong.contract.EmployDetailContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.google.gson.Gson;

import java.util.HashMap;

public class EmployDetialPresenter implements EmployDetailContract.EmployDetailPresenter {
    private PersonalApi api;
    private Activity context;
    private EmployDetailContract.View view;

    /**
     * The activity is kept both as the Context for every RxDialogObserver and as the source of the
     * RetrofitFactory instance.
     */
    public EmployDetialPresenter(BasicsMVPActivity activity, EmployDetailContract.View view) {
        context = activity;
        api = RetrofitFactory.getInstance(activity).create(PersonalApi.class);
        this.view = view;
    }

    @Override
    public void attachView(EmployDetailContract.View view) {

    }

    @Override
    public void detachView() {

    }

    /**
      *雇佣详情
     */
    @Override
    public void getEmployDetailList(HashMap<String, Integer> params) {
        // RxBasicsFunc1 unwraps the response, so success receives only the payload, typed as
        // Object; false means no loading dialog for this request.
        api
                .getEmployDetail(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<Object>(context, false) {
                    @Override
                    protected void success(Object data) {
                        LogUtils.e("zhefu_getEmployDetailList_+++++++++", "success = " + new Gson().toJson(data));
                        // The untyped payload is serialized back to JSON with Gson and parsed as
                        // EmployDetailBean, turning whatever Gson produced for the generic Object
                        // into the typed bean.
                        EmployDetailBean detailData = JSONUtils.jsonString2Bean(new Gson().toJson(data), EmployDetailBean.class);
                        view.getEmployDetialData(detailData);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The base observer's error handling runs first; the view is not told
                        // about the failure, so it keeps its previous state.
                        super.error(code, msg);
                        LogUtils.e("zhefu_getEmployDetailList_+++++++++", "errorMsg = " + msg);
                    }
                });
    }

    @Override
    public void takeMessage(String id,String content) {
        // RxBasicsFunc3 passes on the whole BasicsResponse wrapper rather than its payload, so
        // success can read the server's message; true shows a loading dialog.
        api.takeUserMessage(id,content)
        .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveLeaveMessage(data.getMsg());

                    }
                });

    }

}
