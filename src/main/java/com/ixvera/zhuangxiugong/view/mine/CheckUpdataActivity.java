/*
 * Shows the installed version next to the newer version and notes taken from the intent's "bean"
 * extra. Tapping the update text starts the download. The tap builds a CheckVersionRunnable from
 * the bean's link, force flag, notes and version name, then runs it on the ThreadPoolUtils pool.
 * Nothing runs when the link is empty or does not end in ".apk". The presenter is null and both
 * view callbacks do nothing.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.updateapputils.util.CheckVersionRunnable;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.GetVersionBean;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.contract.SettingContract;

import java.util.List;

public class CheckUpdataActivity extends BasicsMVPActivity<SettingContract.SettingPresenter> implements SettingContract.Veiw {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    @BindView(R.id.tv_version_new)
    TextView tvVersionNew;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Set from the "bean" extra in initView and used there and in the click handler without a null
     * check, so the extra must be present.
     */
    private GetVersionBean  config;
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_update;
    }

    @Override
    protected SettingContract.SettingPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        initTitle("检查更新");
        config = (GetVersionBean) getIntent().getSerializableExtra("bean");
        tvVersion.setText("当前版本"+AppUtils.getVerName(context));
        tvVersionNew.setText("新版本"+config.getVersion_name());
        tvDescribe.setText(config.getApp_readme());
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link, or one without the ".apk" ending below, leaves the tap with no
                // effect.
                if (StringUtils.isEmpty(config.getIs_update_apk())) {
                    return;
                }
                if (config.getIs_update_apk().endsWith(".apk")) {
                    // Forced mode is on only when force is exactly "1"; calling "1".equals also
                    // gives false for a null force. With a local version code of 10, the builder
                    // gets "11" and then "12": both are above 10, and the second is above the
                    // first, as the inline notes require.
                    CheckVersionRunnable runnable = CheckVersionRunnable.from(context)
                            .setDownLoadUrl(config.getIs_update_apk())
                            .setHandleQzgx("1".equals(config.getForce()))
                            .setServerUpLoadLocalVersion((AppUtils.getVersionCode(context) + 1) + "")//这里设置一个大于本地的版本
                            .setServerVersion((AppUtils.getVersionCode(context) + 2) + "")//这里设置一个大于上面上面本地版本的版本
                            .setUpdateMsg(config.getApp_readme())

                            .isUseCostomDialog(true)
                            .setNotifyTitle(getResources().getString(R.string.app_name))

                            .setVersionShow(config.getVersion_name());
                    // The runnable is handed to the pool instead of running on the UI thread.
                    ThreadPoolUtils.newInstance().execute(runnable);
                }
            }
        });
    }

    @Override
    public void saveSubmit(Object o) {

    }

    @Override
    public void setImage(List<ImageBean> data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
