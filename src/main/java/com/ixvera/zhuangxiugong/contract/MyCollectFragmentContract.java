/*
 * Pairs a View that takes a page of MyCollectData, or one deleted CollectBean with its position,
 * with a presenter that pages collections and deletes one.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CollectBean;
import com.ixvera.zhuangxiugong.bean.MyCollectData;

public interface MyCollectFragmentContract {
    interface View extends BasicsMVPContract.View {
        void saveCollect(boolean isRefresh, boolean canLoadMore, MyCollectData data);
        void setDeleteSuccess(CollectBean data, int position);
    }

    interface MyCollectFragmentPresenter extends BasicsMVPContract.Presenter<View> {
        /**
         * type and keyword are Strings before page and lat after it, the same order as
         * MarkFragmentContract.
         */
        void getCollect(boolean isRefresh, boolean canLoadMore, String type, String keyword, int page, String lat);
        void delete(CollectBean mark, int position, String judge);
    }
}
