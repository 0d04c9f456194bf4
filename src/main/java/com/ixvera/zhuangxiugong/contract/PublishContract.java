/*
 * Declares the pair of interfaces that a publish screen and its presenter share. The presenter
 * takes requests for the Oss config, image uploads, the form submission and project types. The
 * View receives the image list, an error message, the publish result and the config through its
 * callbacks.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;

import java.util.List;

public interface PublishContract {
    interface PublishPresenter extends BasicsMVPContract.Presenter<View> {

        void getOssConfig(boolean isShow);

        void upLoadImage(List<String> path);

        /**
         * The form fields travel as separate strings. Only type is an int.
         */
        void uploadString(String projectName, String mode, int type,
                          String provinceId, String cityId, String areaId,
                          String address, String addressDetail, String area,
                          String phone);

        void getProjectType();
    }


    interface View extends BasicsMVPContract.View {

        void setImageSuccess(List<ImageBean> list);

        void setImageError(String msg);

        void setPublishSuccess(Object t);

        void saveOssConfig(YunActModel model, boolean isRelease);
    }
}
