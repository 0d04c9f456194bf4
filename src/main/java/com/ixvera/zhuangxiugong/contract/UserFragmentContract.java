/*
 * Pages through user search results. The presenter takes the page number, keyword, pass, and city
 * and area ids. The View receives a UserDataInfo or an error message, each with isRefresh and
 * isFinal flags.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.UserDataInfo;

public interface UserFragmentContract {
    interface UserFragmentPresenter extends BasicsMVPContract.Presenter<View> {

        void getUserData(boolean isRefresh, boolean isShow, int number, String keyword, String pass,
                         String cityId, String areaId);
    }

    interface View extends BasicsMVPContract.View {

        void saveSearchData(boolean isRefresh, boolean isFinal, UserDataInfo info);

        void setError(boolean isRefresh, boolean isFinal, String msg);
    }

}
