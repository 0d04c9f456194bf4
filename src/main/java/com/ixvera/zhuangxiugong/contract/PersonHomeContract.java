/*
 * Pairs a View with callbacks for a user's paged cases, profile, collect, thumb, mark, message,
 * background and image results with a presenter that issues the matching requests. Several
 * callbacks take a position with a plain Object, and the presenter's collect, thumb and mark
 * requests also take an int position. The View declares an error callback that takes only a
 * message String.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.UserCaseInfo;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;

import java.util.List;

public interface PersonHomeContract {
    interface View extends BasicsMVPContract.View {
        /**
         * Overloaded: this form takes a UserCaseInfo with the two list flags, and the next takes a
         * UserInfoBean alone.
         */
        void saveUserInfo(UserCaseInfo data,boolean isRefresh, boolean canLoadMore);
        void saveUserInfo(UserInfoBean data);

        void saveCollectDynamic(Object data, int positon);

        void saveThumbDynamic(Object data,int position);
        void saveMarkPerson(Object data, int position);
        void saveLeaveMessage(String data);
        void setError(String msg);
        void saveUserMarkPerson(String data);
        void setImageBg(Object data,String url);
        void setImage(List<ImageBean> data);

    }

    interface PersonHomePresenter extends BasicsMVPContract.Presenter<PersonHomeContract.View>{
        /**
         * isRefresh and canLoadMore come in the same order that saveUserInfo with a UserCaseInfo
         * takes them.
         */
        void getUserCommonList(boolean isRefresh, boolean canLoadMore, String userId, int index, int type, String content);
        void getUserInfo(String userId);
        void collectDynamic(String userId,String circleId,int position);
        void thumbDynamin(String userId,String circleId,int position,String content);
        void userMarkPerson(String markId);
        void markPerson(String userId,int position);
        void takeMessage(String userId,String markId);
        void upLoadImage(String path);
        /**
         * city, image and publisherid are all Strings, so their order is not checked by the
         * compiler.
         */
        void updateBgImage(String city,String image,String publisherid);
    }
}
