/*
 * Declares an empty View and a presenter typed to it, adding nothing to the base contract.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface PersonInfoContract {
    interface View extends BasicsMVPContract.View{

    }
    interface PersonInfoPresenter extends BasicsMVPContract.Presenter<PersonInfoContract.View>{

    }
}
