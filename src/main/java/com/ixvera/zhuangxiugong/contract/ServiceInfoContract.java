/*
 * Sends four service detail strings through the presenter. The View's saveService, which shares
 * the presenter method's name, receives the response as a plain Object.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface ServiceInfoContract {

    interface ServicePresenter extends BasicsMVPContract.Presenter<View> {
        void saveService(String name, String address, String detail, String area);
    }


    interface View extends BasicsMVPContract.View {
        void saveService(Object result);
    }
}
