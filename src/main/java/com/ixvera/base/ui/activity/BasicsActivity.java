/*
 * Base Activity that binds the layout from getLayoutId, registers itself on the hwangjr RxBus and
 * in two activity registries, and applies a status bar style and slide animations. In onDestroy it
 * undoes the registration and registry entries that onCreate set up. A token-expired event on the
 * bus calls jumpLoginActivity, which does nothing unless a subclass overrides it. initView is
 * declared abstract here but is called by BasicsMVPActivity, not by this class. Helper methods
 * cover the progress dialog, toasts, reading asset text and checking a password-like string.
 */
package com.ixvera.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvera.base.R;
import com.ixvera.base.config.BasicsConfig;
import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.manage.ActivityManager;
import com.ixvera.base.utils.UIUtils;
import com.ixvera.base.widget.AppDialogProgress;
import com.ixvera.base.widget.ImageLoader;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.previewlibrary.ZoomMediaLoader;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class BasicsActivity extends RxFragmentActivity implements BasicsMVPContract.View {
    public BasicsActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The content view must be set before ButterKnife.bind, because binding looks up views in
        // the layout that was just inflated.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        /*
        初始化RxBus
         */
        initRxBus();
        // Subclasses can override this to change or skip the status bar setup that runs for every
        // screen.
        initActionBar();
        ActivityManager.getInstance().addActivity(this);
        AppManager.getInstance().addActivity(this);
        // The image loader is set up only when a subclass returns true from isZoomPicture.
        if (isZoomPicture()) {
            ZoomMediaLoader.getInstance().init(new ImageLoader());
        }
    }

    //初始化标题栏
    protected void initTitle(String title) {
        TextView textView = findViewById(R.id.center_title);
        textView.setText(title);
        RelativeLayout backLayout = findViewById(R.id.rl_back);
        // Relies on the layout containing the views center_title and rl_back; if either is
        // missing, findViewById returns null and the calls above fail.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.remove(this);
                finish();
            }
        });
    }

    /**
     * token过期
     *
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(BasicsConfig.EventConfig.EVENT_CONFIG_TOKEN_BE_OVERDUE)}
    )
    public void tokenBeOverdue(String content) {
        jumpLoginActivity();
    }

    /**
     * Empty by default, so unless a subclass overrides this, token expiry has no visible effect.
     */
    public void jumpLoginActivity(){

    }

    protected boolean isZoomPicture() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initActionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void initRxBus() {
        RxBus.get().register(this);
    }

    /**
     * Both launch overrides play the slide-in-from-right animation, and finish plays the reverse,
     * so every screen transition looks the same.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * The bus unregistration here matches the register call in initRxBus; without it, the bus
     * would keep delivering events to a destroyed Activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        AppManager.getInstance().popActivity(this);
        RxBus.get().unregister(this);
    }

    public void showProgressDialog(String msg) {
        AppDialogProgress.showWaitTextDialog(this, msg);
    }

    public void dismissProgressDialog() {
        AppDialogProgress.hideWaitDialog();
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgResId) {
        UIUtils.showToast(msgResId);
    }

    /**
     * Reads an asset file as text and joins its lines with no separators, so "a" followed by "b"
     * becomes "ab". If opening or reading fails, the error is printed and whatever was read so far
     * is returned, possibly an empty string.
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();

    }

    // 检测是否同时包含字母和数字，且只由字母和数字组成
    public boolean isLetterDigit(String str) {
        // Example: "abc123" sets both flags and matches, giving true; "abc" has no digit, giving
        // false; "ab_12" sets both flags but the underscore fails the regex.
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {   //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // Character.isLetter also accepts non-ASCII letters, so this ASCII-only regex is what
        // rejects strings like "é1". A null str throws at str.length().
        String regex = "^[a-zA-Z0-9]+$";
        if (isDigit && isLetter && str.matches(regex))
            return true;
        else
            return false;
    }
}
