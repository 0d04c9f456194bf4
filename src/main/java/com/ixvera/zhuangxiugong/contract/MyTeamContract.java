/*
 * Pairs a View that takes a paged MineTeamInfo or a CommonModel with a presenter whose requests
 * show a value and page a person list.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MineTeamInfo;

public interface MyTeamContract {
    interface View extends BasicsMVPContract.View {
        /**
         * The trailing int type matches the type that getPersonList takes.
         */
        void saveTeanDetail(boolean isRefresh, boolean canLoadMore, MineTeamInfo data, int type);
        void saveFriend(CommonModel data);
    }

    interface TeamPresenter extends BasicsMVPContract.Presenter<View> {
        void getShow();
        void getPersonList(boolean isRefresh, boolean canLoadMore, int type, int page, String keyword);
    }
}
