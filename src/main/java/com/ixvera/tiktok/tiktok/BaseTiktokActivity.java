package com.ixvera.tiktok.tiktok;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the full-screen video screens: sets the layout and title, then calls initView().
 * T is the player view the screen keeps in mVideoView.
 */
public abstract class BaseTiktokActivity<T extends View> extends AppCompatActivity {
    protected T mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        setTitle(getTitleResId());
        initView();
    }

    protected abstract int getLayoutResId();

    protected abstract int getTitleResId();

    protected void initView() {
    }

    /** Lets the page draw under a see-through status bar. */
    protected void setStatusBarTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
