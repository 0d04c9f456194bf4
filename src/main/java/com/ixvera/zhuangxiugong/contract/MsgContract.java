/*
 * Pairs a View that takes a MsgInfoBean with a presenter whose single request takes an isRefresh
 * flag.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.MsgInfoBean;

public interface MsgContract {
    interface View extends BasicsMVPContract.View {
        void saveMsg(MsgInfoBean data);
    }

    interface MsgPresenter extends BasicsMVPContract.Presenter<MsgContract.View> {
        void getMsgUnread(boolean isRefresh);
    }
}
