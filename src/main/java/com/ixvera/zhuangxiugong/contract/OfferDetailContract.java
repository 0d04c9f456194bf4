/*
 * Pairs a View that takes a PublishBeanDetail with a presenter that requests one detail by String
 * id and type.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.PublishBeanDetail;

public interface OfferDetailContract {
    interface View extends BasicsMVPContract.View {
        void saveDetail(PublishBeanDetail data);
    }

    interface OfferDetailPresenter extends BasicsMVPContract.Presenter<View> {
        void getDetail(String detailId, String type, boolean isRefresh);
    }
}
