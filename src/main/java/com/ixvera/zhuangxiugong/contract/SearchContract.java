/*
 * Declares an empty presenter and View pair that adds nothing to the base contract.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface SearchContract {
    interface SearchPresenter extends BasicsMVPContract.Presenter<View> {

    }

    interface View extends BasicsMVPContract.View {

    }
}
