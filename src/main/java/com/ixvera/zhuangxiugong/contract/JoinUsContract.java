/*
 * Pairs a View with one Object-typed callback and a presenter with a single submit request.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface JoinUsContract {
    interface View extends BasicsMVPContract.View {
        void saveSubmit(Object data);
    }

    interface JoinUsPresenter extends BasicsMVPContract.Presenter<JoinUsContract.View> {
        /**
         * content, wanteIds and name are all Strings, so the compiler does not check their order.
         */
        void submitMessage(String content,String wanteIds,int type,String name,boolean isRefresh);
    }
}
