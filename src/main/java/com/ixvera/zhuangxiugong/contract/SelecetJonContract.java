/*
 * Loads the career list. getCareerList takes no arguments, and the View receives the results
 * through saveCareer as a list of CareerBean items.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CareerBean;

import java.util.List;

public interface SelecetJonContract {
    interface SelectJobPresenter extends BasicsMVPContract.Presenter<View> {
        void getCareerList();
    }

    interface View extends BasicsMVPContract.View {
        void saveCareer(List<CareerBean>result);
    }
}
