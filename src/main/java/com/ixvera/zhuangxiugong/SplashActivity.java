/*
 * Launch screen that waits one second, then makes sure the user has accepted an agreement popup
 * before asking for runtime permissions and moving on. Acceptance is stored as the string "1" in
 * the preference provider, so the popup appears only until it is accepted once. After permissions
 * resolve, granted or not, jumpMain opens the main screen for a logged-in user and the login
 * screen otherwise.
 */
package com.ixvera.zhuangxiugong;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.pop.WornPopup;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class SplashActivity extends BasicsMVPActivity {
    /**
     * Points at the newest instance. onDestroy clears it only if it still refers to the instance
     * being destroyed, so an older splash's teardown cannot wipe out a newer one.
     */
    public static SplashActivity splashActivity;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    private WornPopup mWornPopup;
    /**
     * Created with the activity, so the delayed task runs on the main thread. onDestroy removes
     * pending callbacks so the one-second task cannot fire after the screen is gone.
     */
    private final Handler mHandler = new Handler();
    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActivity = this;
    }

    @Override
    public void initView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                toMainPager();
            }
        }, 1000);
    }

    /**
     * 跳转到主页面
     */
    public void jumpMain() {
        // The stored login flag alone picks the destination. Both routes start from the
        // application context held in MyApplication.
        if (MyApplication.mPreferenceProvider.getIsLogin()) {
            startActivity(new Intent(MyApplication.mContext, MainActivity.class));
        } else {
            startActivity(new Intent(MyApplication.mContext, LoginActivity.class));
        }
    }

    /**
     * 去主页面
     */
    private void toMainPager() {
        // Any value other than exactly "1", including null, counts as not yet agreed. equals is
        // called on the literal, so a null stored value does not throw.
        if (!"1".equals(MyApplication.mPreferenceProvider.getIsAgree())) {
            try {
                mWornPopup = new WornPopup(SplashActivity.this, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // The flag is saved before dismissing, so the popup is skipped on later
                        // launches even if the permission step is interrupted.
                        MyApplication.mPreferenceProvider.setIsAgree("1");
                        mWornPopup.dismiss();
                        requestPremiss();

                    }

                    @Override
                    public void cancel() {
                        mWornPopup.dismiss();
                        finish();
                    }
                });
                mWornPopup.setTitle("");
                mWornPopup.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                mWornPopup.setOutsideTouchable(false);
            } catch (Exception e) {

            }
        } else {
            requestPremiss();
        }

    }

    //权限
    public void requestPremiss() {
        // Asks for all listed permissions in one request and reports the outcome through the
        // listener below.
        AndPermission.with(SplashActivity.this)
                .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.WRITE_APN_SETTINGS
                )
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        jumpMain();

                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Only the first denied permission picks the toast. A denial with no case
                        // here, such as fine location or phone calls, shows no message.
                        switch (deniedPermissions.get(0)) {
                            case Manifest.permission.ACCESS_COARSE_LOCATION:
                                ToastUtils.show(context, "定位权限被拒绝");
                                break;
                            case Manifest.permission.CAMERA:
                                ToastUtils.show(context, "相机权限被拒绝");
                                break;
                            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            case Manifest.permission.READ_EXTERNAL_STORAGE:
                                ToastUtils.show(context, "文件存储权限被拒绝");
                                break;
                            case Manifest.permission.READ_PHONE_STATE:
                                ToastUtils.show(context, "手机状态读取权限被拒");

                                break;
                        }
                        // Denial does not block startup; the app goes to the next screen either
                        // way.
                        jumpMain();
                    }
                })
                .start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (splashActivity == this) {
            splashActivity = null;
        }
        // Dismissing here keeps the popup from staying attached to a window that is being torn
        // down.
        if (mWornPopup != null && mWornPopup.isShowing()) {
            mWornPopup.dismiss();
            mWornPopup = null;
        }
    }
}
