/*
 * Shows the about page. Once the screen is built it requests getAboutUs and fills the logo, the
 * introduction text and the record number from that one reply. There is no presenter; the request
 * is made here.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

/**
 * 关于我们: the logo, the introduction and the record number the server keeps (getAboutUs).
 */
public class AboutUsActivity extends BasicsMVPActivity<BasicsMVPContract.Presenter> {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        // Null because the page has no presenter; initView makes its single request directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.about_us));
        // Bound to the activity's lifecycle, so a reply that arrives after the screen is destroyed
        // does not touch its views.
        RetrofitFactory.getInstance(this).create(PersonalApi.class).getAboutUs()
                .flatMap(new RxBasicsFunc1<CommonModel>())
                .compose(bindToLifecycle())
                .compose(RxSchedulersHelper.<CommonModel>toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context, true) {
                    @Override
                    protected void success(CommonModel data) {
                        ImageUtils.getPic(data.getLogo(), imgLogo, context, R.mipmap.ic_launcher);
                        tvAbout.setText(data.getAbout_info());
                        // Both texts are copied from the reply as they are; a null value just
                        // leaves that TextView empty.
                        tvRecord.setText(data.getRecord_varchar());
                    }
                });
    }
}
