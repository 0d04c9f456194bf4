/*
 * Builds a PersonalApi client from the activity's RetrofitFactory instance at construction, for a
 * presenter bound to SearchContract's view.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.SearchContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class SearchProductPresenter extends BasicsMVPPresenter<SearchContract.View> implements SearchContract.SearchPresenter {
    private PersonalApi api;

    public SearchProductPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }


}
