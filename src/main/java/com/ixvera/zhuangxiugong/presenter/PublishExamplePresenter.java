/*
 * Presenter for publishing and editing an example entry. It loads the project type, design style
 * and design type pick lists, fetches an upload config, uploads images, loads an existing entry,
 * and submits new or edited entries. publishExample and publishEditExample build the same field
 * map with published_type "3", choosing media fields by type and adding optional fields only when
 * non-empty. The edit version also sends type and published_id, and calls editExample instead of
 * publishProject. uploadString takes a separate route through publishWorkerInfo with positional
 * arguments. Where error is overridden, the failure goes to setImageError.
 */
package com.ixvera.zhuangxiugong.presenter;

import android.text.TextUtils;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.EditExampleInfo;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;
import com.ixvera.zhuangxiugong.contract.PublishExampleContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class PublishExamplePresenter extends BasicsMVPPresenter<PublishExampleContract.View> implements PublishExampleContract.PublishPresenter {


    private PersonalApi api;

    public PublishExamplePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);

    }

    @Override
    public void getOssConfig(boolean isShow) {
        api.getOssConfig().flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<YunActModel>(context, false) {
            @Override
            protected void success(YunActModel yunActModel) {
                // isShow is not sent with the request; it is returned to the view with the config.
                view.saveOssConfig(yunActModel, isShow);
            }
        });
    }

    @Override
    public void upLoadImage(List<String> path) {
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(path);
        api.upLoadImage(uploadParams).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<List<ImageBean>>(context, false) {
                    @Override
                    protected void success(List<ImageBean> imageBeans) {
                        view.setImageSuccess(imageBeans);
                    }

                    // There is no super.error call here, so unlike the upload in
                    // PublishDynamicPresenter, this replaces the base observer's error handling.
                    @Override
                    protected void error(int code, String error) {
                        view.setImageError(error);
                    }
                });
    }

    @Override
    public void uploadString(String title, String des, int type,
                             String position, String provice, String city, String images) {
        // The int type is turned into text, so 2 becomes "2", and the last argument is always "1".
        api.publishWorkerInfo(title, des, type + "", position, provice, city, "1").flatMap(new RxBasicsFunc1<>()).
                compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<Object>(context, false) {
                    @Override
                    protected void success(Object object) {
                        view.setPublishSuccess(object);
                    }

                    @Override
                    protected void error(int code, String error) {
                        view.setImageError(error);
                    }
                });
    }

    @Override
    public void getProjectType() {
        // The three pick-list loads share one shape. A list of ServiceBean goes to its own view
        // setter, and failures use the observer's default handling because error is not
        // overridden.
        api.getProjectType().flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<List<ServiceBean>>(context, false) {
                    @Override
                    protected void success(List<ServiceBean> serviceBeans) {
                        view.saveProjectType(serviceBeans);
                    }
                });
    }

    @Override
    public void getProjectDesignStyle() {
        api.getDesignStyle().flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<List<ServiceBean>>(context, false) {
                    @Override
                    protected void success(List<ServiceBean> serviceBeans) {
                        view.saveDesignStyle(serviceBeans);
                    }
                });
    }

    @Override
    public void getProjectDesignType() {
        api.getDesignType().flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<List<ServiceBean>>(context, false) {
                    @Override
                    protected void success(List<ServiceBean> serviceBeans) {
                        view.saveDesignType(serviceBeans);
                    }
                });
    }

    @Override
    public void publishExample(String title, String des, String positionName, String projectTypeId, String projectName,
                               String houseTypeId, String area, String designStyle, String designId, String designPrice,
                               String video_path, String back_thumb, String type, String images, String typeId, String provice, String city) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", des);
        map.put("address", positionName);
        // published_type "3" marks this entry kind for publishProject. The posts in the other
        // presenters send "1" and "2".
        map.put("published_type", "3");
        map.put("province_id", provice);//省份
        map.put("city_id", city);//城市
        map.put("is_type", type);//1视频 2图片

        // type is compared as text. "1" adds video_path and thumb, and any other value adds
        // images. A null type would throw here. is_type receives type as given, unlike the
        // int-based uploadString in the post presenters.
        if (type.equals("1")) {
            map.put("video_path", video_path);
            map.put("thumb", back_thumb);
        } else {
            map.put("images", images);
        }
        // TextUtils.isEmpty is true for null and for "", so each optional field is left out of the
        // map in both cases. For example, an area of "" sends no project_area key.
        if (!TextUtils.isEmpty(designId))
            map.put("drawtype_id", designId);
        if (!TextUtils.isEmpty(designPrice))
            map.put("draw_money", designPrice);
        if (!TextUtils.isEmpty(projectTypeId))
            map.put("project_type_id", projectTypeId);
        if (!TextUtils.isEmpty(projectName))
            map.put("project_name", projectName);
        if (!TextUtils.isEmpty(houseTypeId))
            map.put("project_house_type", houseTypeId);
        if (!TextUtils.isEmpty(area))
            map.put("project_area", area);
        if (!TextUtils.isEmpty(designStyle))
            map.put("design_id", designStyle);
        if (!TextUtils.isEmpty(designId))
            map.put("drawtype_id", designId);


        api.publishProject(map).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.setPublishSuccess(objectBasicsResponse.getMsg());
            }

            @Override
            protected void error(int code, String error) {
                view.setImageError(error);
            }
        });

    }

    @Override
    public void getInfo(String type, int dynamicId) {
        // dynamicId is sent as the published_id text, so 12 becomes "12".
        HashMap map = new HashMap<>();
        map.put("type", type);
        map.put("published_id", dynamicId + "");
        api.getExample(map).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<EditExampleInfo>(context, true) {
            @Override
            protected void success(EditExampleInfo exampleInfo) {
                // The loaded EditExampleInfo is handed to the view whole; any failure goes to
                // setImageError.
                view.setExampleInfoSuccess(exampleInfo);
            }

            @Override
            protected void error(int code, String error) {
                view.setImageError(error);
            }
        });
    }

    @Override
    public void publishEditExample(String title, String des, String positionName, String projectTypeId, String projectName, String houseTypeId, String area,
                                   String designStyle, String designId, String designPrice, String video_path, String back_thumb, String type,
                                   String images, String typeId, String provice, String city, int dynamicId, String editType) {
        // Builds the same map as publishExample, plus type (taken from editType) and published_id.
        // Keep the two builders in step when a field changes.
        HashMap map = new HashMap<>();
        map.put("type", editType);
        // Uses the same published_id key and text form that getInfo sends.
        map.put("published_id", dynamicId + "");
        map.put("title", title);
        map.put("content", des);
        map.put("address", positionName);
        map.put("published_type", "3");
        map.put("province_id", provice);//省份
        map.put("city_id", city);//城市
        map.put("is_type", type);//1视频 2图片

        // Same media rule as publishExample: "1" sends the video fields, and anything else sends
        // images.
        if (type.equals("1")) {
            map.put("video_path", video_path);
            map.put("thumb", back_thumb);
        } else {
            map.put("images", images);
        }
        if (!TextUtils.isEmpty(designId))
            map.put("drawtype_id", designId);
        if (!TextUtils.isEmpty(designPrice))
            map.put("draw_money", designPrice);
        if (!TextUtils.isEmpty(projectTypeId))
            map.put("project_type_id", projectTypeId);
        if (!TextUtils.isEmpty(projectName))
            map.put("project_name", projectName);
        if (!TextUtils.isEmpty(houseTypeId))
            map.put("project_house_type", houseTypeId);
        if (!TextUtils.isEmpty(area))
            map.put("project_area", area);
        if (!TextUtils.isEmpty(designStyle))
            map.put("design_id", designStyle);
        if (!TextUtils.isEmpty(designId))
            map.put("drawtype_id", designId);


        // Goes to editExample rather than publishProject, and success calls setEditSuccess with
        // the server message.
        api.editExample(map).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.setEditSuccess(objectBasicsResponse.getMsg());
            }

            @Override
            protected void error(int code, String error) {
                view.setImageError(error);
            }
        });
    }
}
