/*
 * Pages through recharge records. The presenter loads a page number for a type string, and the
 * View receives a RechargeInfo together with its isRefresh and isEnd flags.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.RechargeInfo;

public interface RechargeContract {
    interface View extends BasicsMVPContract.View {
        void saveRecharge(boolean isRefresh, boolean isEnd, RechargeInfo result);
    }

    interface RechargePresenter extends BasicsMVPContract.Presenter<View> {

        void getRechargeList(boolean isRefresh, boolean isShou, int pageNumber, String type);
    }
}
