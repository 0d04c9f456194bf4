/*
 * Uploads a single image path and binds an account by type, phone and code. The Veiw receives an
 * ImageBean list through setImage and a plain Object through saveSubmit.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ImageBean;

import java.util.List;

public interface SettingContract {

    interface SettingPresenter extends BasicsMVPContract.Presenter<Veiw> {
        void upLoadImage(String path);

        void bandAccount(String type, int phone, String code);
    }

    interface Veiw extends BasicsMVPContract.View {
        void setImage(List<ImageBean> list);

        void saveSubmit(Object result);
    }
}
