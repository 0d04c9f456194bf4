/*
 * Declares an empty presenter and View pair, so only the base MVP contract's members apply.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface PublishPicContract {

    interface PublishPicPresenter extends BasicsMVPContract.Presenter<View>{

    }

    interface View extends BasicsMVPContract.View{

    }

}
