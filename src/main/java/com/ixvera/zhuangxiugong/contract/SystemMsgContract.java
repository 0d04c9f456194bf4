/*
 * Loads message pages and deletes single messages. The View offers saveMessge and setError, each
 * with isRefresh and isFinal flags, and deleteSuccess for a delete.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;

public interface SystemMsgContract {

    interface SysMsgPresenter extends BasicsMVPContract.Presenter<View> {

      void getMessage(boolean isRefresh, boolean isShow, int page, String type, String messType);

      void deleteMessage(MessageBean messageBean, int position);
    }


    interface View extends BasicsMVPContract.View {
        void saveMessge(boolean isRefresh, boolean isFinal, MessageCommonModel result);

        void setError(boolean isRefresh, boolean isFinal, int code, String msg);

        /**
         * Receives the raw BasicsResponse together with a list position, the same kind of index
         * that deleteMessage takes.
         */
        void deleteSuccess(BasicsResponse<Object> response, int position);
    }
}
