/*
 * Submits a message with a type, content, phone, location and an isKeep flag. The View gets the
 * response as a plain Object through saveSubmit.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

public interface SuggestContract {
    interface SuggestPresenter extends BasicsMVPContract.Presenter<View> {

        void submitMessage(String type,String content,String phone,String location,boolean isKeep);

    }

    interface View extends BasicsMVPContract.View{
        void saveSubmit(Object result);
    }

}
