/*
 * Pairs a View that takes an AppConfigBean, an error String or a CommonModel with a presenter that
 * requests app config and saves a top order.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.AppConfigBean;
import com.ixvera.zhuangxiugong.bean.CommonModel;

public interface MakeTopContract {
    interface View extends BasicsMVPContract.View {

        void setAppConfigSuccess(AppConfigBean data);
        void setConfigError(String error);
        void saveTopOrder(CommonModel data);
    }

    interface MakeTopPresenter extends BasicsMVPContract.Presenter<MakeTopContract.View> {
        void getAppConfig();
        /**
         * days is an int, while id, type and price are all Strings.
         */
        void saveTopOrder(int days,String id,String type, String price);
    }
}
