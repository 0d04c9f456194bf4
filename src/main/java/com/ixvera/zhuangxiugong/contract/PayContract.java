/*
 * Pairs a View with result callbacks for orders, payments and errors with a presenter that offers
 * several pay requests. Each success callback takes a single value, while error takes a code and a
 * message.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CommonModel;

public interface PayContract {
    interface View extends BasicsMVPContract.View {
        void savePayOrder(Object data);
        void saveSuccess(CommonModel model);
        void setPaySuccess(CommonModel model);
        void setAliSuccess(String data);
        void setWxSuccess(String data);
        void error(int code,String message);
    }

    interface PayPresenter extends BasicsMVPContract.Presenter<PayContract.View> {
        void payOrder(int type,String id);
        /**
         * isTop is a boolean and the order number and money are both Strings.
         */
        void payMoney(boolean isTop,String orderNumber,String money);
        void payTopOrder(String orderNumber);
        void payWxOrder(int type,String id);
    }
}
