/*
 * Declares an empty View and a presenter typed to it, adding nothing to the base contract's
 * members.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface CommendContract {
    interface View extends BasicsMVPContract.View {
    }

    interface CommendPresenter extends BasicsMVPContract.Presenter<CommendContract.View> {
    }
}
