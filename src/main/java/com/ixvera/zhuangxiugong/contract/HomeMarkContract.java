/*
 * Builds on PagesContract rather than BasicsMVPContract, so its View and presenter inherit that
 * contract's paging members. The View takes a HomeMarkBean or an id or userId with a position, and
 * the presenter requests take a String-to-String HashMap or ids with a position.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.PagesContract;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;

import java.util.HashMap;

public interface HomeMarkContract extends PagesContract {
    interface View extends PagesContract.View {
        void homeHomeMark(HomeMarkBean homeMark);
        void saveCollectDynamic(String id, int position);
        void saveThumbDynamic(String id, int position);
        void setMarkPeople(String userId,int position);
    }

    interface HomeMarkPresenter extends PagesContract.Presenter<HomeMarkContract.View> {
        void getHomeMark(HashMap<String,String> params);
        void collectDynamic(String id, String userId, int position);
        /**
         * Takes userId, circleId, position and content, while the View's saveThumbDynamic takes
         * only an id and a position.
         */
        void thumbDynamin(String userId, String circleId, int position,String content);
    }
}
