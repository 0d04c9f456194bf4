/*
 * Shown after a password change: it counts down and then opens the login screen in a cleared task,
 * and tapping the login text does the same at once. initView posts the first message. Each later
 * message either decrements the count, updates the label and posts the next message a second
 * later, or, at zero, starts login. onDestroy removes any pending message. The presenter is null
 * and both view callbacks do nothing.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.contract.SettingContract;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;

import java.util.List;

public class ChangePswSuccessActivity extends BasicsMVPActivity<SettingContract.SettingPresenter> implements SettingContract.Veiw {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    /**
     * Only what == 0 is handled. Starting from 5, the label reads 4, 3, 2, 1 and 0 about a second
     * apart, and the message after the 0 label opens login without posting again, so about six
     * seconds pass in all.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (second == 0) {//回到登录页
                    Intent intent = new Intent(ChangePswSuccessActivity.this, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the current task, so Back from login does
                    // not return to this screen or the ones before it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    second--;
                    tvCountDown.setText(second + "s后自动跳转登录页面");
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    /**
     * Seconds left in the countdown; it is read only when a message is handled, and by then it has
     * been set to 5.
     */
    private int second = 5;

    @Override
    protected SettingContract.SettingPresenter initPresenter() {
        return null;
    }

    @Override
    public void saveSubmit(Object o) {

    }

    @Override
    public void setImage(List<ImageBean> data) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw_success;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initView() {
        initTitle("修改密码");
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending what-0 message stops a late tick from opening login after this
        // screen is destroyed.
        handler.removeMessages(0);
    }
}
