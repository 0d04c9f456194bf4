/*
 * Pairs a View that takes a page of MyPublishData, or a delete response with a position, with a
 * presenter that loads pages and deletes one PublishData.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.zhuangxiugong.bean.MyPublishData;
import com.ixvera.zhuangxiugong.bean.PublishData;

public interface ExampleContract {
    interface View extends BasicsMVPContract.View{
        void savePublish(boolean isRefresh, boolean canLoadMore, MyPublishData data);
        /**
         * Takes the same int position that deleteOffice accepts, next to the BasicsResponse.
         */
        void deleteSuccess(BasicsResponse<Object> response,int position);
    }
    interface ExamplePresenter extends BasicsMVPContract.Presenter<ExampleContract.View>{
        /**
         * isRefresh and canLoadMore come in the same order as in savePublish.
         */
        void getPublish(boolean isRefresh, boolean canLoadMore, String type, int page, String area);
        void deleteOffice(PublishData publishData, int position);
    }
}
