/*
 * Pairs a View that takes a CareerBean list with a presenter whose single request takes no
 * arguments.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CareerBean;

import java.util.List;

public interface MyMarkContract {
    interface View extends BasicsMVPContract.View {
        void saveCareer(List<CareerBean> list);
    }

    interface MyMarkPresenter extends BasicsMVPContract.Presenter<MyMarkContract.View> {
        void getCareerList();
    }
}
