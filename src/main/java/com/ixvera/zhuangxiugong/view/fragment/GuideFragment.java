/*
 * Shows an invite page. Once the presenter returns an invite URL, saveDetail stores it, fills in
 * the user's avatar and name from MyApplication's preference provider, and renders the URL as a
 * 150dp QR code with the launcher icon embedded. Clicks are routed by view id: share goes to the
 * host's ShareListener, and the other three open the money, rules and team screens. onAttach casts
 * the host context to ShareListener, so the host must implement that interface. An EventBus
 * subscription reloads the avatar when an update event arrives.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.GuideContract;
import com.ixvera.zhuangxiugong.listener.ShareListener;
import com.ixvera.zhuangxiugong.presenter.GuideFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.invite.MyTeamActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.king.zxing.util.CodeUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuideFragment extends BasicsMVPFragment<GuideContract.GuidePresenter> implements GuideContract.View {
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ic_code)
    ImageView ivCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.fly_top)
    FrameLayout frameLayout;
    /**
     * Filled by saveDetail. A share click made before the presenter answers passes the initial
     * value.
     */
    private String url="";
    private ShareListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_guide;
    }

    @Override
    protected GuideFragmentPresenter initPresenter() {
        return new GuideFragmentPresenter(context);
    }

    @Override
    protected void init() {
        presenter.getInviteUrl();
    }

    @Override
    public void saveDetail(String data) {
        // Stored so a later share click can pass the same URL that the QR code encodes.
        url=data;
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(context);
        ImageUtils.getPic(MyApplication.mPreferenceProvider.getPhoto(), imgHeader, context, R.mipmap.ic_default_header);
        tvName.setText(MyApplication.mPreferenceProvider.getUserName());
        // The launcher icon is read as a raw stream and decoded so it can be embedded in the QR
        // code. The finally block closes the stream even if decoding throws, and a failure while
        // closing is ignored.
        InputStream iconStream = context.getResources().openRawResource(R.mipmap.ic_launcher);
        Bitmap codeBitmap;
        try {
            codeBitmap=BitmapFactory.decodeStream(iconStream);
        } finally {
            try {
                iconStream.close();
            } catch (IOException ignored) {
            }
        }
        // dp2px converts 150dp to pixels for the current screen density, so the code has the same
        // physical size on different screens.
        ivCode.setImageBitmap(CodeUtils.createQRCode(data, DensityUtil.dp2px(150), codeBitmap));
    }

    @OnClick({R.id.tv_share,R.id.tv_money, R.id.tv_rules, R.id.tv_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Sharing is handed to the host activity with code 1, the top frame layout and the
                // stored invite URL.
                listener.onNotificationListener(1,frameLayout,url);
                break;
            case R.id.tv_money:
                startActivity(new Intent(context, MyMoneyActivity.class));
                break;
            case R.id.tv_rules:
                startActivity(new Intent(context, AboutWebActivity.class)
                        .putExtra("type", 3)
                        .putExtra("title", "推广规则"));
                break;
            case R.id.tv_team:
                startActivity(new Intent(context, MyTeamActivity.class));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context does not implement ShareListener, so
        // only such hosts can attach this fragment.
        listener = (ShareListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only the avatar is reloaded on this event. The name shown in tvName stays as it was set
        // in saveDetail.
        if (event.type == Const.isUpdateData) {
            ImageUtils.getPic(MyApplication.mPreferenceProvider.getPhoto(), imgHeader, context, R.mipmap.ic_default_header);
        }
    }
}
