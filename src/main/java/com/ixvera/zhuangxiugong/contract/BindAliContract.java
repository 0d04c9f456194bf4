/*
 * Groups a View interface, whose methods take a CommonModel, a plain Object and an ImageBean list,
 * with a presenter tied to that View through its type parameter.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.ImageBean;

import java.util.List;

public interface BindAliContract {
    interface View extends BasicsMVPContract.View {
        void saveDetail(CommonModel data);
        void saveSubmit(Object data);
        void setImage(List<ImageBean> data);
    }

    interface BindAliPresenter extends BasicsMVPContract.Presenter<BindAliContract.View> {
        void getBandInfo(int type);
        /**
         * account and name are both Strings, so the compiler will not catch them being passed in
         * swapped order.
         */
        void bandAccount(String account,int type,String name);
        void upLoadImage(String path);
    }
}
