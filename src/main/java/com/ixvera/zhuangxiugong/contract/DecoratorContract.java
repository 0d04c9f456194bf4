/*
 * Pairs a View whose single callback takes no arguments with a presenter that takes its request
 * parameters as a String-to-String HashMap.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;

import java.util.HashMap;

public interface DecoratorContract {
    interface  View extends BasicsMVPContract.View {
        void getEmployListData();
    }

    interface DecoratorPresenter extends BasicsMVPContract.Presenter<DecoratorContract.View>{
        void getEmployList(HashMap<String,String> params);
    }
}
