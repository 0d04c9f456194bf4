/*
 * Adds marking a single message to the paged message loading also declared in SysLikeContract. The
 * View gets pages or errors with isRefresh and isFinal, and saveMarkPerson for a marked item.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;

public interface SysNoticeContract {


    interface SysNoticePresenter extends BasicsMVPContract.Presenter<View> {

        void getMessage(boolean isRefresh, boolean isShow, int page, String type, String messType);

        /**
         * The View's saveMarkPerson takes back the same MessageBean and position, with a messType
         * string in place of the int type.
         */
        void markPerson(int type, MessageBean messageBean, int position);
    }


    interface View extends BasicsMVPContract.View {
        void saveMessge(boolean isRefresh, boolean isFinal, MessageCommonModel result);

        void saveMarkPerson(String messType, MessageBean messageBean, int position);

        void setError(boolean isRefresh, boolean isFinal, int code, String msg);
    }
}
