/*
 * Pairs a View that takes a page of MyMarkData, or one deleted MarkBean with its position, with a
 * presenter that pages marks and deletes one.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.MarkBean;
import com.ixvera.zhuangxiugong.bean.MyMarkData;

public interface MarkFragmentContract {
    interface View extends BasicsMVPContract.View {
        void saveMark(boolean isRefresh, boolean canLoadMore, MyMarkData data);
        void setDeleteSuccess(MarkBean data, int position);
    }

    interface MarkFragmentPresenter extends BasicsMVPContract.Presenter<View> {
        /**
         * type and keyword come before page and lat after it, all as Strings.
         */
        void getMarks(boolean isRefresh, boolean canLoadMore, String type, String keyword, int page, String lat);
        void delete(MarkBean mark, int position, String judge);
    }
}
