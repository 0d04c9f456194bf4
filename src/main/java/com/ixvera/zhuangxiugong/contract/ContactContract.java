/*
 * Pairs a View that accepts a CompanyInfo or a plain Object with a presenter whose two requests
 * each carry an isRefresh flag.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CompanyInfo;

public interface ContactContract {
    interface View extends BasicsMVPContract.View{
        void saveCompany(CompanyInfo info);
        void saveSubmit(Object data);
    }
    /**
     * View here resolves to ContactContract.View, the nested interface above, and not to the base
     * contract's View.
     */
    interface ContactPresenter extends BasicsMVPContract.Presenter<View>{
        void getCompanyInfo(boolean isRefresh);
        void submitMessage(String name,String phone,int type,boolean isRefresh);
    }
}
