/*
 * Settings screen. Each tappable row in the layout goes through one click handler, which opens
 * another screen, shows a confirmation popup or starts a version check. ButterKnife wires the
 * views and the handler in onCreate. initView creates the PersonalApi client and shows the current
 * image cache size. Clearing the cache and logging out each use a popup that is built on the first
 * tap and reused after that. The version check asks the server for the latest version and compares
 * it with the installed version code. It then either reports that the app is current or opens the
 * update screen, and may start an APK download.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.manage.ActivityManager;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.updateapputils.util.CheckVersionRunnable;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.GetVersionBean;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.contract.SettingContract;
import com.ixvera.zhuangxiugong.pop.ClearCachePop;
import com.ixvera.zhuangxiugong.pop.ExitPop;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.GlideCacheUtil;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BasicsMVPActivity<SettingContract.SettingPresenter> implements SettingContract.Veiw {


    @BindView(R.id.ll_change_account)
    LinearLayout llChangeAccount;
    @BindView(R.id.ll_change_psw)
    LinearLayout llChangePsw;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_check_update)
    LinearLayout llCheckUpdate;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Created on the first cache-clear tap and then kept, so its confirm listener is attached only
     * once.
     */
    private ClearCachePop clearCachePop;
    /**
     * Built on the first exit tap and reused on later taps, so its listener is set only once.
     */
    private ExitPop exitPop;
    /**
     * Set in initView and used by getNewVersion, so it is null until initView has run.
     */
    private PersonalApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to the listed ids; the view fields
        // stay null until this call returns.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingContract.SettingPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        initTitle("设置");
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);
        // Shows the Glide cache size once, when the screen opens. It is never measured again here,
        // only replaced by "0B" after a clear.
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    @Override
    public void saveSubmit(Object data) {

    }

    @Override
    public void setImage(List<ImageBean> list) {

    }

    /**
     * One handler serves every row. The ids in the annotation must match the cases below, and an
     * id with no case does nothing.
     */
    @OnClick({R.id.ll_about_us, R.id.ll_change_account, R.id.ll_change_psw, R.id.ll_clear_cache,
            R.id.ll_check_update, R.id.tv_exit, R.id.ll_user_pro, R.id.ll_privacy_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about_us:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.ll_change_account:
                startActivity(new Intent(context, BindAccountActivity.class));
                break;
            case R.id.ll_change_psw:
                startActivity(new Intent(context, ChangePswActivity.class));
                break;
            case R.id.ll_privacy_pro:
                // Both agreement rows open the same web screen. The type extra picks the content
                // (1 for the user agreement, 2 for privacy) and title sets its heading.
                context.startActivity(new Intent(context, AboutWebActivity.class)
                        .putExtra("type",2).putExtra("title","隐私协议"));
                break;
            case R.id.ll_user_pro:
                context.startActivity(new Intent(context, AboutWebActivity.class)
                        .putExtra("type",1).putExtra("title","用户协议"));
                break;
            case R.id.ll_check_update:
                getNewVersion();
                break;
            case R.id.ll_clear_cache:
                if (clearCachePop == null) {
                    clearCachePop = new ClearCachePop(context);
                    // Runs when the user confirms in the popup. It deletes Glide's image cache and
                    // then the picture library's image cache directory.
                    clearCachePop.setOnClickListenr(() -> {
                        //清除glide缓存
                        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this.context);
                        //清除裁剪缓存
                        PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofImage());
                        // The label is set straight to zero bytes instead of measuring the cache
                        // again.
                        tvCache.setText("0B");
                    });
                }
                // Centered with no offset over the root layout, which serves as the anchor view.
                clearCachePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_exit:
                if (exitPop == null) {
                    exitPop = new ExitPop(context);
                    exitPop.setDeleteListener(new ExitPop.DeleteListener() {
                        @Override
                        public void sure() {
                            // On confirm, this closes the tracked activities, wipes the stored
                            // login data, opens the login screen, and then clears the second
                            // activity registry.
                            ActivityManager.getInstance().killAllActivity();
                            //清除登录信息
                            LoginCheckUtils.clearUserInfo(context);
                            //跳转登录页
                            startActivity(new Intent(context, LoginActivity.class));
                            //清除所有activity
                            ActivityManagerUtils.clear();
                        }
                    });
                }
                exitPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
        }
    }

    //版本更新
    private void getNewVersion() {
        // The response passes through RxBasicsFunc1 before it reaches success or error. The
        // observer is given a loading message to show while the request runs.
        api.getNewVersion().flatMap(new RxBasicsFunc1<>()).
                compose(RxSchedulersHelper.toMain()).subscribe(new RxDialogObserver<GetVersionBean>(context,true,"获取最新版本...") {
            @Override
            protected void success(GetVersionBean bean) {
                // 服务器返回的最新版本号
                int netVerCode = 0;
                // Any exception in here, such as a version string that is not an integer, is
                // caught and shows a failure toast.
                try {
                    if (bean != null
                            && !StringUtils.isEmpty(bean.getVersion())) {
                        // The server version is a plain integer string compared against the
                        // version code. If it is missing or empty, netVerCode stays 0.
                        netVerCode = Integer.parseInt(bean.getVersion());
                    }
                    // 获取当前版本号
                    int localVerCode = AppUtils.getVersionCode(context);
                    // Example: with local code 11 and server "12", 11 >= 12 is false, so the
                    // update screen opens. With server "11" or an empty version, the up-to-date
                    // toast is shown.
                    if (localVerCode >= netVerCode) {
                        toast("当前为最新版本！");
                    } else {
                        Intent intent = new Intent(context, CheckUpdataActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole response is passed to the update screen as a Serializable
                        // extra under the key "bean".
                        bundle.putSerializable("bean", bean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        if (!StringUtils.isEmpty(bean.getIs_update_apk())) {
                            // A download starts only when the update field is a link ending in
                            // .apk. Otherwise only the update screen is shown.
                            if (bean.getIs_update_apk().endsWith(".apk")) {
                                // A force value of exactly "1" turns on setHandleQzgx. The
                                // download URL, release notes and display version name all come
                                // from the response.
                                CheckVersionRunnable cvr = CheckVersionRunnable.from(context)
                                        .setDownLoadUrl(bean.getIs_update_apk()) // 设置下载的网址
                                        .setHandleQzgx("1".equals(bean.getForce()))
                                        .setServerUpLoadLocalVersion((AppUtils.getVersionCode(context) + 1) + "") // 设置服务器上传的本地版本
                                        .setServerVersion((AppUtils.getVersionCode(context) + 2) + "") // 设置服务器上的最新版本
                                        .setUpdateMsg(bean.getApp_readme()) // 设置属性提示信息
                                        .isUseCostomDialog(true)
                                        .setNotifyTitle(getResources().getString(R.string.app_name)) // 设置启动通知的时候，通知栏的标题
                                        .setVersionShow(bean.getVersion_name()); // 设置更新的时候显示的版本号(仅做显示时候使用)
                                // Runs the check-and-download work on a pool thread, so it stays
                                // off the main thread.
                                ThreadPoolUtils.newInstance().execute(cvr);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("获取最新版本失败");
                }
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

}
