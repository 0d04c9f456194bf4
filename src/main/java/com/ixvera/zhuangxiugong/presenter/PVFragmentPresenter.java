/*
 * Runs a paged project search, optionally narrowed by keyword, and sends likes for dynamic
 * entries. getListData builds a string query map, unwraps SearchCommonModel, and reports success
 * or failure to the PVFragmentContract view with the caller's flags. thumbDynamin keeps the whole
 * response, so the server message reaches the view with the row position.
 */
package com.ixvera.zhuangxiugong.presenter;

import android.text.TextUtils;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.SearchCommonModel;
import com.ixvera.zhuangxiugong.contract.PVFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;
import java.util.Map;

public class PVFragmentPresenter extends BasicsMVPPresenter<PVFragmentContract.View> implements PVFragmentContract.PVFragmentPresenter {
    private PersonalApi api;

    public PVFragmentPresenter(BasicsActivity context) {
        super(context);

        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    /**
     * Every call starts from a fresh map, so no key carries over between searches, and is_type,
     * page and limit are put on every call.
     */
    @Override
    public void getListData(final boolean isDialog,final boolean isRefresh, int page, String listRows, String keyword, int type, String cityCode) {
        // Query map for searchProject; every value is a string. With type 5, page 2 and
        // listRows "10", the map holds is_type=5, page=2 and limit=10.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("is_type",type+"");
        maps.put("page",page+"");
        maps.put("limit",listRows);
        // When the keyword is null or empty, the search key is left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(keyword)){
            maps.put("search",keyword);
        }
            // isDialog controls the observer's dialog. RxBasicsFunc1 maps the response to its
            // SearchCommonModel payload before lifecycle binding.
            api.searchProject(maps)
                    .flatMap(new RxBasicsFunc1<SearchCommonModel>())
                    .compose(getLifecycleProvider().<SearchCommonModel>bindToLifecycle())
                    .compose(RxSchedulersHelper.<SearchCommonModel>toMain())
                    .subscribe(new RxDialogObserver<SearchCommonModel>(context,isDialog) {

                        @Override
                        protected void success(SearchCommonModel data) {
                            view.saveSearchData(isDialog,isRefresh,data);
                        }

                        @Override
                        protected void error(int code, String error) {
                            // Unlike success, the error path passes only the text, not the code,
                            // along with both flags.
                            view.setError(isDialog,isRefresh,error);
                        }
                    });

    }

    @Override
    public void thumbDynamin(String userId, String dynamicId, final int position, String type) {
        // position is not sent; the API gets userId, dynamicId, type. Only the server message and
        // the position reach the view.
        api.thumbDynamic(userId,dynamicId,type)
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // data.getMsg() is read from the envelope kept by RxBasicsFunc3.
                        view.saveThumbDynamic(data.getMsg(),position);
                    }
                });
    }
}
