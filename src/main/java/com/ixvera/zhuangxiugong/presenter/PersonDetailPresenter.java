/*
 * Loads and edits a user profile. getUserInfo and getWorkerStatus fetch data for display,
 * upLoadImage sends one local file as a multipart upload and returns image records, and
 * upLoadStringData posts the edited fields. Each request goes through PersonalApi, is bound to the
 * lifecycle provider and requests a dialog. The first three unwrap payloads with RxBasicsFunc1,
 * while the update keeps the envelope so its message reaches the view. The avatar value for the
 * update is supplied by the caller, separately from the upload.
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
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.StatusBean;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.PersonDetailContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class PersonDetailPresenter extends BasicsMVPPresenter<PersonDetailContract.View> implements PersonDetailContract.PersonDetailPresenter {
    private PersonalApi api;

    public PersonDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getUserInfo(String id) {
        // The id is passed as given, and the unwrapped UserInfoBean goes to saveUserInfo.
        api.getUserInfoDetail(id)
                .flatMap(new RxBasicsFunc1<UserInfoBean>())
                .compose(getLifecycleProvider().<UserInfoBean>bindToLifecycle())
                .compose(RxSchedulersHelper.<UserInfoBean>toMain())
                .subscribe(new RxDialogObserver<UserInfoBean>(context,true) {

                    @Override
                    protected void success(UserInfoBean infoBean) {
                        view.saveUserInfo(infoBean);
                    }
                });

    }

    @Override
    public void getWorkerStatus() {
        // Takes no arguments; the unwrapped list of StatusBean entries feeds setStatus.
        api.getWorkerStatus()
                .flatMap(new RxBasicsFunc1<List<StatusBean>>())
                .compose(getLifecycleProvider().<List<StatusBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<StatusBean>>toMain())
                .subscribe(new RxDialogObserver<List<StatusBean>>(context,true) {

                    @Override
                    protected void success(List<StatusBean> list) {
                        view.setStatus(list);
                    }
                });
    }

    @Override
    public void upLoadImage(String url) {
        // UploadUtils.getUploadParams takes a list of paths, so the single url is wrapped in a
        // one-element list before it is turned into multipart parts.
        List<String> strings = new ArrayList<>();
        strings.add(url);
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(strings);
        // The result is mapped to a list of ImageBean, and the whole list goes to setImage even
        // for a single file.
        api.upLoadImage(parts)
                .flatMap(new RxBasicsFunc1<List<ImageBean>>())
                .compose(getLifecycleProvider().<List<ImageBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<ImageBean>>toMain())
                .subscribe(new RxDialogObserver<List<ImageBean>>(context,true) {

                    @Override
                    protected void success(List<ImageBean> list) {
                        view.setImage(list);
                    }
                });

    }

    @Override
    public void upLoadStringData(String avar, String nickName, int sex, String status, String oneId, String id, String wx, String phone, int seeMe, String intro, String address) {
        // type is always sent as "2", and every other string field is added only when it is
        // non-empty, so an omitted field is not sent at all. For example, a call where only
        // nickName is "abc" sends type, user_nickname, sex and is_show.
        HashMap<String, String> params = new HashMap<>();
        params.put("type","2");
        if (!TextUtils.isEmpty(avar)) {
            params.put("head_img",avar);

        }
        if (!TextUtils.isEmpty(nickName)){
            params.put("user_nickname",nickName);
        }
        // sex+"" is never an empty string, so sex is sent on every call, e.g. 0 becomes "0".
        if (!TextUtils.isEmpty(sex+"")){
            params.put("sex",sex+"");
        }
        if (!TextUtils.isEmpty(status)){
            params.put("work_status_id", status);
        }
        if (!TextUtils.isEmpty(oneId)) {
            params.put("business_id", oneId);
        }
        if (!TextUtils.isEmpty(id)) {
            // oneId fills business_id above and id fills business_vice_ids; both are sent as the
            // given strings.
            params.put("business_vice_ids", id);
        }
        if (!TextUtils.isEmpty(wx)){
            params.put("wx_number",wx);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("mobile", phone);
        }
        // As with sex, seeMe+"" is never empty, so is_show is always sent.
        if (!TextUtils.isEmpty(seeMe+"")){
            params.put("is_show", seeMe+"");
        }
        if (!TextUtils.isEmpty(intro)){
            params.put("individual_resume",intro);
        }
        if (!TextUtils.isEmpty(address)){
            params.put("address",address);
        }
        // The map is posted as built. RxBasicsFunc3 keeps the envelope so the success message can
        // be read.
        api.updateUserInfo(params)
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> bas) {
                            // Only the server's message text reaches setUpdate.
                            view.setUpdate(bas.getMsg());
                    }
                });
    }
}
