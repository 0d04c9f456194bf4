/*
 * Shows a screen with a title bar, a share icon and a full-screen parent layout. Views are bound
 * in onCreate, and initView sizes a spacer view to the status bar height. Tapping the share icon
 * opens a share popup anchored to the bottom of the parent layout.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.contract.VideoContract;
import com.ixvera.zhuangxiugong.pop.ShareVideoPop;

public class VideoActivity extends BasicsMVPActivity<VideoContract.VideoPresenter> implements VideoContract.View {

    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    @Override
    protected VideoContract.VideoPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Changes the spacer's existing layout params so its height equals the status bar height,
        // which pushes the title bar below it.
        vBar.getLayoutParams().height= StatusBarUtils.getStatusBarHeight(this);

    }

    @OnClick(R.id.img_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // The popup is built on the first tap and kept in shareVideoPop, so later taps
                // show the same instance again.
                if(shareVideoPop==null)
                {
                    shareVideoPop=new ShareVideoPop(context);

                }
                shareVideoPop.showAtLocation(rlParent, Gravity.BOTTOM,0,0);
                break;
        }
    }
    private ShareVideoPop shareVideoPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding runs after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }
}
