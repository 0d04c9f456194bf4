/*
 * Presenter for a person's home screen. Each method sends one PersonalApi request and hands the
 * result to the bound view through its own view callback. Every call uses the same chain: the
 * request, a flatMap through RxBasicsFunc1 or RxBasicsFunc3, lifecycle binding,
 * RxSchedulersHelper.toMain, then an observer whose success method calls the view. RxBasicsFunc1
 * chains deliver a typed payload, while RxBasicsFunc3 chains deliver the whole BasicsResponse so
 * the view gets its message text. The only state held here is the api proxy, built in the
 * constructor.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.UserCaseInfo;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.PersonHomeContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class PersonHomePresenter extends BasicsMVPPresenter<PersonHomeContract.View> implements PersonHomeContract.PersonHomePresenter {

    /**
     * Retrofit proxy for PersonalApi, shared by every request method below.
     */
    private PersonalApi api;

    public PersonHomePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getUserInfo(String user_id) {
        // bindToLifecycle is composed before subscribe, so the subscription is disposed when the
        // provider's lifecycle ends and the view callback is not reached after that.
        api.getUserInfoDetail(user_id).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<UserInfoBean>(context, true) {
            @Override
            protected void success(UserInfoBean userInfoBean) {
                view.saveUserInfo(userInfoBean);
            }
        });
    }

    @Override
    public void getUserCommonList(boolean isDialog, boolean isRefresh, String user_id, int type, int page, String limit) {
        // isDialog is passed to the observer as its flag, and then returned unchanged to the view
        // with isRefresh, so each page result arrives with the flags of the call that asked for
        // it. type, page and limit go straight into the request.
        api.getUserPublishList(user_id, type, page, limit).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<UserCaseInfo>(context, isDialog) {
            @Override
            protected void success(UserCaseInfo userCaseInfo) {
                view.saveUserInfo(userCaseInfo, isDialog, isRefresh);
            }
        });
    }


    @Override
    public void thumbDynamin(String userId, String dynamicId, int position, String type) {
        // Goes through RxBasicsFunc3, so success receives the full response. The view gets the
        // message along with position, which the caller passed in and which is returned untouched.
        api.thumbDynamic(userId, dynamicId, type).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.saveThumbDynamic(objectBasicsResponse.getMsg(), position);
            }
        });
    }

    @Override
    public void collectDynamic(String userId, String dynamicId, int position) {
        // Same shape as thumbDynamin but without a type argument. position is only echoed back to
        // the view with the message.
        api.collectDynamic(userId, dynamicId).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.saveCollectDynamic(objectBasicsResponse.getMsg(), position);
            }
        });
    }

    @Override
    public void markPerson(String userId, int position) {
        // Unlike userMarkPerson, this goes through RxBasicsFunc1, so the view gets the response
        // data as a plain Object plus the caller's position, rather than the message.
        api.markPerson(userId).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<Object>(context, true) {
            @Override
            protected void success(Object data) {
                view.saveMarkPerson(data, position);
            }
        });
    }

    @Override
    public void upLoadImage(String path) {
        // UploadUtils takes a list of paths, so the single path is wrapped in a one-element list
        // before the multipart parts are built.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(paths);
        api.upLoadImage(uploadParams).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<List<ImageBean>>(context, false) {
                    @Override
                    protected void success(List<ImageBean> imageBeans) {
                        view.setImage(imageBeans);
                    }

                    // Overrides error without calling super.error, so the failure text goes only
                    // to the view's setError.
                    @Override
                    protected void error(int code, String error) {
                        view.setError(error);
                    }
                });
    }

    @Override
    public void updateBgImage(String type, String image, String path) {
        // Only type and background_id are sent. path never reaches the server; on success it is
        // handed back to the view together with the message.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("background_id", image);//背景ID
        api.updateUserInfo(map).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.setImageBg(objectBasicsResponse.getMsg(), path);
                    }
                });
    }

    @Override
    public void takeMessage(String message, String userId) {
        // Posts message for userId and passes only the server's reply text to the view.
        api.takeUserMessage(message, userId).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain()).
                subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.saveLeaveMessage(objectBasicsResponse.getMsg());
                    }
                });
    }

    @Override
    public void userMarkPerson(String uid) {
        // uid goes where markPerson sends its userId. The view receives only the server message.
        api.markPerson(uid).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
            @Override
            protected void success(BasicsResponse<Object> objectBasicsResponse) {
                view.saveUserMarkPerson(objectBasicsResponse.getMsg());

            }
        });
    }
}
