/*
 * Pairs a View that takes a CommonModel or a page of MyMoneyData with a presenter that requests a
 * withdraw value and paged money details.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MyMoneyData;

public interface InviteContract {
    interface View extends BasicsMVPContract.View {
        void setDialog(CommonModel data);
        void saveMoneyDetail(boolean isRefresh, boolean canLoadMore, MyMoneyData data);
    }

    interface InvitePresenter extends BasicsMVPContract.Presenter<InviteContract.View> {
        void getWithDraw();
        /**
         * isRefresh and canLoadMore come in the same order that saveMoneyDetail takes them.
         */
        void getMoneyDetail(boolean isRefresh, boolean canLoadMore, int page, String type);
    }
}
