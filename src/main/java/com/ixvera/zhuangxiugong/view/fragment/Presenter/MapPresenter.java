/*
 * Sets up a PersonalApi Retrofit service and keeps the view for the map screen contract. The
 * attach, detach and employ-list methods have empty bodies, so calling them sends no request and
 * leaves the stored view untouched.
 */
package com.ixvera.zhuangxiugong.view.fragment.Presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.contract.MapContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;

public class MapPresenter extends BasicsMVPPresenter<MapContract.View> implements MapContract.MapPresenter {

    private PersonalApi api;
    private MapContract.View view;

    /**
     * The activity goes to the base presenter and to RetrofitFactory.
     */
    public MapPresenter(BasicsMVPActivity activity, MapContract.View view) {
        super(activity);
        api = RetrofitFactory.getInstance(activity).create(PersonalApi.class);
        this.view = view;

    }

    @Override
    public void attachView(MapContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getEmployList(HashMap<String, String> params) {
    }


}
