/*
 * Pairs a View that accepts an EmployDetailBean or a String with a presenter whose two requests
 * take an id in different forms.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.response.EmployDetailBean;

import java.util.HashMap;

public interface EmployDetailContract {
    interface View extends BasicsMVPContract.View {
        void getEmployDetialData(EmployDetailBean detailBean);
        void saveLeaveMessage(String data);
    }

    interface EmployDetailPresenter extends BasicsMVPContract.Presenter<View>{
        /**
         * The id comes wrapped in a String-to-Integer HashMap here, while takeMessage below takes
         * its id as a plain String.
         */
        void getEmployDetailList(HashMap<String,Integer> id);
        void takeMessage(String content,String id);
    }
}
