/*
 * Pairs a View that takes one String with a presenter whose single request takes no arguments.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface GuideContract {
    interface View extends BasicsMVPContract.View {
        void saveDetail(String data);
    }

    interface GuidePresenter extends BasicsMVPContract.Presenter<GuideContract.View> {
        void getInviteUrl();
    }
}
