package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.EditExampleInfo;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;

import java.util.List;

/**
 * Publishing and editing a case (published_type "3"), and the option lists its form needs.
 */
public interface PublishExampleContract {
    interface PublishPresenter extends BasicsMVPContract.Presenter<View> {

        void getOssConfig(boolean isShow);

        void upLoadImage(List<String> path);

        void uploadString(String title, String des, int type, String position, String provice, String city, String images);

        void getProjectType();

        void getProjectDesignStyle();

        void getProjectDesignType();

        /**
         * type: "1" video (video_path + back_thumb are sent), "2" images (images = id CSV).
         */
        void publishExample(String title, String des, String positionName, String projectTypeId, String projectName,
                            String houseTypeId, String area, String designStyle, String designId, String designPrice,
                            String video_path, String back_thumb, String type, String images, String typeId,
                            String provice, String city);

        /**
         * Loads a case for editing: type "1", position = published_id.
         */
        void getInfo(String type, int position);

        /**
         * Same fields as publishExample plus published_id (position) and type (userId, "2").
         */
        void publishEditExample(String title, String des, String positionName, String projectTypeId, String projectName,
                                String houseTypeId, String area, String designStyle, String designId, String designPrice,
                                String video_path, String back_thumb, String type, String images, String typeId,
                                String provice, String city, int position, String userId);
    }


    interface View extends BasicsMVPContract.View {

        void setImageSuccess(List<ImageBean> list);

        /**
         * Every failure of this presenter that has a handler comes here.
         */
        void setImageError(String msg);

        void setPublishSuccess(Object t);

        void setEditSuccess(String msg);

        void setExampleInfoSuccess(EditExampleInfo info);

        void saveOssConfig(YunActModel model, boolean isContinue);

        void saveProjectType(List<ServiceBean> list);

        void saveDesignStyle(List<ServiceBean> list);

        void saveDesignType(List<ServiceBean> list);
    }
}
