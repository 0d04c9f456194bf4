/*
 * Presenter that runs three PersonalApi requests for BindAliContract.View: loading the current
 * binding info, uploading one image and sending bandWithDraw. Each request follows the same chain:
 * unwrap the response with an RxBasicsFunc class, bind it to the activity lifecycle, deliver on
 * the main thread, then pass the result to one view method from an RxDialogObserver that is told
 * to show a dialog. Only success is overridden, so failures go to the observer's inherited
 * handling.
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
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.contract.BindAliContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.UploadUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class BandAliPresenter extends BasicsMVPPresenter<BindAliContract.View>
        implements BindAliContract.BindAliPresenter {
    private PersonalApi api;

    public BandAliPresenter(BasicsActivity context) {
        super(context);
        // One API proxy is created per presenter from the factory for this context and reused by
        // every call.
        this.api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getBandInfo(int id) {
        // The int id goes out as its decimal string, e.g. 42 becomes "42".
        api.getBandInfo(id + "")
                .flatMap(new RxBasicsFunc1<CommonModel>())
                .compose(getLifecycleProvider().<CommonModel>bindToLifecycle())
                .compose(RxSchedulersHelper.<CommonModel>toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context, true) {
                    @Override
                    protected void success(CommonModel data) {
                        view.saveDetail(data);
                    }
                });
    }

    @Override
    public void upLoadImage(String path) {
        // The upload helper takes a list of paths, so the single path is wrapped in a one-element
        // list; the view still receives a list of ImageBean.
        List<String> data = new ArrayList<>();
        data.add(path);
        List<MultipartBody.Part> part = UploadUtils.getUploadParams(data);
        api.upLoadImage(part)
                .flatMap(new RxBasicsFunc1<List<ImageBean>>())
                .compose(getLifecycleProvider().<List<ImageBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<ImageBean>>toMain())
                .subscribe(new RxDialogObserver<List<ImageBean>>(context, true) {
                    @Override
                    protected void success(List<ImageBean> data) {
                        view.setImage(data);
                    }
                });
    }

    @Override
    public void bandAccount(String code, int type, String user_name) {
        api.bandWithDraw(code,type,user_name)
                .flatMap(new RxBasicsFunc3<>())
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
