/*
 * Like HomeMarkContract, but built on BasicsMVPContract. It adds list loading with getMarkList and
 * markDynamic on the presenter, and on the View two getItemListSuccess overloads and an int-coded
 * error callback.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;

import java.util.HashMap;
import java.util.List;

public interface HomeMarkContract2 {
    interface View extends BasicsMVPContract.View {
        void homeHomeMark(HomeMarkBean homeMark);
        void saveCollectDynamic(String id, int position);
        void saveThumbDynamic(String id, int position);
        void setMarkPeople(String userId, int position);

        /**
         * Overloaded: this form takes only the list, and the next one also carries isRefresh and
         * hasMore.
         */
        void getItemListSuccess(List<HomeMarkBean> list);
        void getItemListSuccess(List<HomeMarkBean> list,boolean isRefresh,boolean hasMore);
        void error(int code);
    }

    interface HomeMarkPresenter extends BasicsMVPContract.Presenter<View> {
        /**
         * final on parameters of an interface method has no effect on implementations, which may
         * declare them either way.
         */
        void getMarkList(final boolean pull2RefreshState, boolean isCanLoadMore, final int currentPage, String keyword);
        void getHomeMark(HashMap<String, String> params);

        void collectDynamic(String id, String userId, int position);

        void thumbDynamin(String userId, String circleId, int position, String content);
        void markDynamic(String userId, int position);
    }
}
