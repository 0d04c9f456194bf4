package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.ChangeBgAdapter;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.UserCaseInfo;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.bean.UserViewInfo;
import com.ixvera.zhuangxiugong.contract.PersonHomeContract;
import com.ixvera.zhuangxiugong.presenter.PersonHomePresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换主页背景: 添加格选一张图片, 预览后确定上传, 设为背景 (updateUserInfo type 3).
 */
public class ChangeBgActivity extends BasicsMVPActivity<PersonHomeContract.PersonHomePresenter> implements PersonHomeContract.View {
    @BindView(R.id.rec_img)
    RecyclerView recImg;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected PersonHomeContract.PersonHomePresenter initPresenter() {
        return new PersonHomePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bg;
    }

    @Override
    public void initView() {
        initTitle("更换背景");
        recImg.setLayoutManager(new GridLayoutManager(context, 2));
        ChangeBgAdapter adapter = new ChangeBgAdapter(context);
        adapter.setOnClickListener(() -> PhotoSelectSingleUtile.selectSinglePhoto(context, mSelectList, 101));
        recImg.setAdapter(adapter);
        tvPreview.setOnClickListener(v -> {
            if (mSelectList.isEmpty()) {
                toast("请选择背景图");
                return;
            }
            List<UserViewInfo> infos = new ArrayList<>();
            infos.add(new UserViewInfo(MyApplication.selectPhotoShow(context, mSelectList.get(0))));
            GPreviewBuilder.from(context).setData(infos).setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
        });
        tvSure.setOnClickListener(v -> {
            if (mSelectList.isEmpty()) {
                toast("请选择背景图");
                return;
            }
            showProgressDialog("上传中...");
            presenter.upLoadImage(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
        }
    }

    @Override
    public void setImage(List<ImageBean> data) {
        presenter.updateBgImage("3", data.get(0).getId(), data.get(0).getPath());
    }

    @Override
    public void setImageBg(Object data, String url) {
        dismissProgressDialog();
        toast((String) data);
        EventBus.getDefault().post(new MessageEvent(Const.isUpdateData));
        finish();
    }

    @Override
    public void setError(String msg) {
        dismissProgressDialog();
        toast(msg);
    }

    // 其余主页回调此页用不到
    @Override
    public void saveUserInfo(UserCaseInfo data, boolean isRefresh, boolean canLoadMore) {
    }

    @Override
    public void saveUserInfo(UserInfoBean data) {
    }

    @Override
    public void saveCollectDynamic(Object data, int positon) {
    }

    @Override
    public void saveThumbDynamic(Object data, int position) {
    }

    @Override
    public void saveMarkPerson(Object data, int position) {
    }

    @Override
    public void saveLeaveMessage(String data) {
    }

    @Override
    public void saveUserMarkPerson(String data) {
    }
}
