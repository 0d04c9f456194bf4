/*
 * Presenter for publishing an offer post. It makes the same upload-config and image-upload calls
 * as PublishDynamicPresenter, and uploadString submits its map to publishProject under
 * published_type "1". The media choice follows the int type in the same way. Its publish request
 * is observed by RxBasicsObserver, built without the context, instead of RxDialogObserver.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxBasicsObserver;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;
import com.ixvera.zhuangxiugong.contract.PublishContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class PublishOfferPresenter extends BasicsMVPPresenter<PublishContract.View> implements PublishContract.PublishPresenter {


    private PersonalApi api;

    public PublishOfferPresenter(BasicsActivity context) {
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

                    @Override
                    protected void error(int code, String error) {
                        // super.error runs first so the base error handling still happens, then
                        // the view gets the text.
                        super.error(code, error);
                        view.setImageError(error);
                    }
                });
    }

    @Override
    public void uploadString(String title, String des, int type, String video_path, String back_thumb, String images, String typeId, String positionName, String provice, String city) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", des);
        // published_type "1" is what separates this post from the "2" sent by
        // PublishDynamicPresenter. The rest of the map is built the same way.
        map.put("published_type", "1");
        map.put("address", positionName);
        map.put("province_id", provice);//省份
        map.put("city_id", city);//城市
        // type 1 gives images with is_type "2". Any other value, for example 0, gives video_path
        // and thumb with is_type "1".
        if (type == 1) {
            map.put("images", images);
            map.put("is_type", "2");//1视频 2图片
        } else {
            map.put("video_path", video_path);
            map.put("thumb", back_thumb);
            map.put("is_type", "1");//1视频 2图片
        }

        api.publishProject(map).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.setPublishSuccess(objectBasicsResponse.getMsg());
            }

            @Override
            protected void error(int code, String error) {
                // Publish failures share setImageError with upload failures.
                view.setImageError(error);
            }
        });
    }


    @Override
    public void getProjectType() {
    }

}
