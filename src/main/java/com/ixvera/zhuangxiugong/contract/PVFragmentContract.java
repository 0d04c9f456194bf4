/*
 * Pairs a View for paged SearchCommonModel results, errors and thumb results with a presenter that
 * pages the list and sends a thumb request. The success and error callbacks both take the same
 * isRefresh and canLoadMore flags.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.SearchCommonModel;

public interface PVFragmentContract {
    interface View extends BasicsMVPContract.View {
        void saveSearchData(boolean isRefresh, boolean canLoadMore, SearchCommonModel data);
        void setError(boolean isRefresh, boolean canLoadMore, String msg);
        void saveThumbDynamic(String date,int positon);

    }

    interface PVFragmentPresenter extends BasicsMVPContract.Presenter<View> {
        void thumbDynamin(String userId,String circleId,int position,String content);

        /**
         * key is an int and keyword a String, and the Strings type, area and keyword sit among the
         * ints index and key.
         */
        void getListData(boolean isRefresh, boolean canLoadMore, int index, String type, String area, int key,String keyword);

    }
}
