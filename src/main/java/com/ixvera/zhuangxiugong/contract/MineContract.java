/*
 * Pairs a View that takes a UserInfoBean with a presenter whose one request takes a userId and a
 * flag for showing a dialog.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;

public interface MineContract {
    interface View extends BasicsMVPContract.View {
        void saveUserInfo(UserInfoBean data);
    }

    interface MinePresenter extends BasicsMVPContract.Presenter<MineContract.View> {
        void getUserInfo(String userId, boolean isShowDialog);
    }
}
