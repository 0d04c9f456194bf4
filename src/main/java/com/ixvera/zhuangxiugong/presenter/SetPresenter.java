/*
 * Handles two settings actions against PersonalApi: uploading one image and binding a withdrawal
 * account. upLoadImage converts a file path into multipart parts with UploadUtils and passes the
 * returned List<ImageBean> to view.setImage. bandAccount keeps the full BasicsResponse and passes
 * only its message to view.saveSubmit. Both bind to the lifecycle, apply RxSchedulersHelper.toMain
 * and always show a dialog.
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
import com.ixvera.zhuangxiugong.contract.SettingContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class SetPresenter extends BasicsMVPPresenter<SettingContract.Veiw> implements SettingContract.SettingPresenter {
    private PersonalApi api;

    public SetPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void upLoadImage(String path) {
        // The path is wrapped in a one-element list because UploadUtils.getUploadParams works on a
        // list of paths. The upload therefore sends the parts built from that single path, while
        // the response is still typed as a list of ImageBean.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        List<MultipartBody.Part> parts=UploadUtils.getUploadParams(paths);
        api.upLoadImage(parts).flatMap(new RxBasicsFunc1<List<ImageBean>>())
                .compose(getLifecycleProvider().<List<ImageBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<ImageBean>>toMain())
                .subscribe(new RxDialogObserver<List<ImageBean>>(context,true) {
                    @Override
                    protected void success(List<ImageBean> data) {
                        view.setImage(data);
                    }
                });


    }

    @Override
    public void bandAccount(String serviceId, int accountType, String account) {
        // With RxBasicsFunc3 the subscriber gets the whole BasicsResponse<Object>, and only
        // getMsg() is forwarded. accountType is passed as an int without being checked here, so
        // valid values are set by the caller and the server.
        api.bandWithDraw(serviceId,accountType,account).flatMap(new RxBasicsFunc3<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                       view.saveSubmit(data.getMsg());
                    }
                });

    }
}
