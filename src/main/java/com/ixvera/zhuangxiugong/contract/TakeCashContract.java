/*
 * Requests a withdrawal by an int type and a string amount. The View receives either the response
 * as an Object or an error code and message.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface TakeCashContract {

    interface TakeCashPresenter extends BasicsMVPContract.Presenter<View> {

        void applyWithdraw(int type, String amount, boolean isRefresh);

    }

    interface View extends BasicsMVPContract.View {
        void setError(int code, String msg);

        void saveWithdraw(Object result);
    }
}
