/*
 * Pages through messages. The presenter loads a page by type and messType, and the View receives
 * either a MessageCommonModel or an error code and message, each alongside isRefresh and isFinal
 * flags.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;

public interface SysLikeContract {
    interface View extends BasicsMVPContract.View {
        void saveMessge(boolean isRefresh, boolean isFinal, MessageCommonModel result);

        void setError(boolean isRefresh, boolean isFinal, int code, String msg);

    }

    interface MsgLikePresenter extends BasicsMVPContract.Presenter<View> {

        void getMessage(boolean isRefresh, boolean isShow, int page, String type, String messType);
    }
}
