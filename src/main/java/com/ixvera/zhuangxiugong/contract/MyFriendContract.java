/*
 * Pairs a View that takes a page of MyMarkData with a presenter that pages with a keyword, using
 * the same isRefresh, canLoadMore order.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.MyMarkData;

public interface MyFriendContract {
    interface View extends BasicsMVPContract.View {
        void saveFans(boolean isRefresh, boolean canLoadMore, MyMarkData data);
    }

    interface MyFriendPresenter extends BasicsMVPContract.Presenter<View> {
        void getFans(boolean isRefresh, boolean canLoadMore, int page, String keyword);
    }
}
