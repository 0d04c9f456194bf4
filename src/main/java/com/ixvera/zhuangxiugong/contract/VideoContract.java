/*
 * Declares an empty presenter and View pair with nothing beyond the base contract.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface VideoContract {
    interface VideoPresenter extends BasicsMVPContract.Presenter<View> {

    }

    interface View extends BasicsMVPContract.View {

    }
}
