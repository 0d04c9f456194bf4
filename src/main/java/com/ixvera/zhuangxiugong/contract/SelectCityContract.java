/*
 * Holds an empty presenter and View pair typed to each other, adding no methods.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface SelectCityContract {

    interface SelectCityPresenter extends BasicsMVPContract.Presenter<View> {

    }

    interface View extends BasicsMVPContract.View {

    }
}
