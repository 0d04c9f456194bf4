/*
 * Pairs a View that takes user info, images, an update result and a StatusBean list with a
 * presenter that uploads an image or profile fields and loads user info and worker status.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.StatusBean;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;

import java.util.List;

public interface PersonDetailContract {
    interface View extends BasicsMVPContract.View{
        void saveUserInfo(UserInfoBean data);
        void setImage(List<ImageBean> data);
        void setUpdate(Object data);
        void setStatus(List<StatusBean> data);
    }
    interface PersonDetailPresenter extends BasicsMVPContract.Presenter<PersonDetailContract.View>{
        void upLoadImage(String path);
        /**
         * Has eleven parameters, and only parentId and authStatus are ints, so the compiler will
         * not catch any two of the nine String arguments being swapped.
         */
        void upLoadStringData(String avatar, String category, int parentId, String id, String nickname, String real_name, String post_name, String userId, int authStatus, String geohash,String longitude);
        void getUserInfo(String id);
        void getWorkerStatus();
    }
}
