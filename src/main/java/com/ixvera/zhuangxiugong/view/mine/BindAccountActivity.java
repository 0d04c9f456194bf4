package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.BindAliContract;
import com.ixvera.zhuangxiugong.presenter.BandAliPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定提现账户: 选微信/支付宝, 填真实姓名, 上传收款码; 成功后发 isWxBand / isAliBand
 */
public class BindAccountActivity extends BasicsMVPActivity<BindAliContract.BindAliPresenter> implements BindAliContract.View {
    @BindView(R.id.rbt_wechat)
    RadioButton rbtWechat;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_code)
    ImageView imgCode;

    private int type = 1;//1 微信 2 支付宝
    /**
     * 收款码: 刚上传的图片 id, 或已绑定的图片地址
     */
    private String qrcode = "";
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected BindAliContract.BindAliPresenter initPresenter() {
        return new BandAliPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initView() {
        initTitle("绑定提现账户");
        rbtWechat.setChecked(true);
        presenter.getBandInfo(type);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.img_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                setType(1);
                break;
            case R.id.ll_alipay:
                setType(2);
                break;
            case R.id.img_code:
                PhotoSelectSingleUtile.selectSinglePhoto(context, mSelectList, 102);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    toast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(qrcode)) {
                    toast("请上传收款码");
                    return;
                }
                presenter.bandAccount(etName.getText().toString().trim(), type, qrcode);
                break;
        }
    }

    /**
     * 换账户类型后显示该类型已绑定的信息
     */
    private void setType(int newType) {
        if (type == newType) return;
        type = newType;
        rbtWechat.setChecked(type == 1);
        rbtAlipay.setChecked(type == 2);
        etName.setText("");
        qrcode = "";
        imgCode.setImageResource(R.mipmap.ic_add);
        presenter.getBandInfo(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (!mSelectList.isEmpty()) {
                presenter.upLoadImage(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            }
        }
    }

    @Override
    public void saveDetail(CommonModel data) {
        if (!TextUtils.isEmpty(data.getTrue_name())) etName.setText(data.getTrue_name());
        if (!TextUtils.isEmpty(data.getQrcode())) {
            qrcode = data.getQrcode();
            ImageUtils.getPic(qrcode, imgCode, context, R.mipmap.ic_add);
        }
    }

    @Override
    public void setImage(List<ImageBean> data) {
        qrcode = data.get(0).getId();
        ImageUtils.getPic(data.get(0).getPath(), imgCode, context, R.mipmap.ic_add);
    }

    @Override
    public void saveSubmit(Object data) {
        toast((String) data);
        if (type == 2) MyApplication.mPreferenceProvider.setIsBandAli(true);
        else MyApplication.mPreferenceProvider.setIsBandWx(true);
        EventBus.getDefault().post(new MessageEvent(type == 2 ? Const.isAliBand : Const.isWxBand));
        finish();
    }
}
