/*
 * Follows the same shape as the project publish contract, but for a dynamic post. It keeps the
 * same Oss config, image upload and project type requests and the same four View callbacks. Its
 * submission carries a title, content, a location, region ids, images and a video URL.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;

import java.util.List;

public interface PublishDynamicContract {
    interface PublishPresenter extends BasicsMVPContract.Presenter<View> {

        void getOssConfig(boolean isShow);

        void upLoadImage(List<String> path);

        /**
         * Latitude, longitude and the images all travel as strings rather than numbers or lists.
         */
        void uploadString(String title,String content, int dynamicType, String address,
                                                     String latitude, String longitude,
                                                     String provinceId, String cityId,
                                                     String images, String videoUrl);

        void getProjectType();
    }


    interface View extends BasicsMVPContract.View {

        void setImageSuccess(List<ImageBean> list);

        void setImageError(String msg);

        void setPublishSuccess(Object t);

        void saveOssConfig(YunActModel model, boolean isRelease);
    }
}
