/*
 * The presenter exposes two parameterless requests. The View has one callback, saveServiceWide,
 * which receives a list of ServiceBean items.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ServiceBean;

import java.util.List;

public interface ServiceEditContract {
    interface ServiceEditPresenter extends BasicsMVPContract.Presenter<View> {
        //获取装饰风格
        void getDrignStyle();

        void getServiceWide();
    }

    interface View extends BasicsMVPContract.View {
        void saveServiceWide(List<ServiceBean> result);
    }
}
