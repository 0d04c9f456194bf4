/*
 * A PagesPresenter for the home page view whose getItemList and getData have empty bodies, so
 * paging through it sends no request and never calls the view.
 */
package com.ixvera.zhuangxiugong.presenter.home;

import com.ixvera.base.presenter.PagesPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.home.HomePageConstract;

public class HomePagePresenter extends PagesPresenter<HomePageConstract.View> {
    public HomePagePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getItemList(int page, int option) {

    }

    @Override
    public void getData() {

    }
}
