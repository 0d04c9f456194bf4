/*
 * Pairs a View with two callbacks that take EmployListBean, for first and further data, with a
 * presenter that takes its query as a String-to-String HashMap.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.response.EmployListBean;

import java.util.HashMap;

public interface EmployContract {
    interface View extends BasicsMVPContract.View {
        void getEmployListData(EmployListBean employListBeans);
        void getEmployListMoreData(EmployListBean employListBeans);
    }

    /**
     * View resolves to the nested EmployContract.View declared above.
     */
    interface EmployContractPresenter extends BasicsMVPContract.Presenter<View>{
        void getEmployList(HashMap<String,String> params);
    }
}
