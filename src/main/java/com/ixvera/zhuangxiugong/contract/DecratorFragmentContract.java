/*
 * Pairs a View with four callbacks for a decoration list, work states and work roles with a
 * presenter that requests the same data. The list has two callbacks on the View and one request
 * method on the presenter.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;

import java.util.HashMap;
import java.util.List;

public interface DecratorFragmentContract {
    interface View extends BasicsMVPContract.View {
        void getDecorationList(DecorationList.DataBeanX dataBeanX);
        /**
         * Takes the same DecorationList.DataBeanX type as the first-page callback above; only the
         * method name tells the two apart.
         */
        void getDecorationMoreList(DecorationList.DataBeanX dataBeanX);
        void getWorkStateList(List<WorkStateBean> workStateList);
        void getWorkRolesList(List<WorkRolesBean> workRolesList);
    }

    interface DecoratorFragPresenter extends BasicsMVPContract.Presenter<DecratorFragmentContract.View>{
        void getWorkStateList();
        /**
         * params is a raw HashMap, so its key and value types are not checked at compile time.
         */
        void getList(int page,HashMap params,boolean hasMore);
        void getWorkRoles();
    }
}
