/*
 * Shows the signed-in user's profile summary and opens the account screens. init asks the
 * presenter for the user info of the stored uid, and onResume asks again on resumes after the
 * first. saveUserInfo then fills in the header image, nickname, counters and virtual money
 * figures, and stores the avatar address in preferences. A single click handler maps each tapped
 * row or label to an Activity, and some targets differ only by intent extras. The fragment stays
 * registered on EventBus from onCreate to onDestroy.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.MineContract;
import com.ixvera.zhuangxiugong.presenter.MineFragmentPresenter;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.mine.ContactUsActivity;
import com.ixvera.zhuangxiugong.view.mine.JoinUsActivity;
import com.ixvera.zhuangxiugong.view.mine.MyFriendsActivity;
import com.ixvera.zhuangxiugong.view.mine.MyMarkActivity;
import com.ixvera.zhuangxiugong.view.mine.MyPublishActivity;
import com.ixvera.zhuangxiugong.view.mine.ReChargeActivity;
import com.ixvera.zhuangxiugong.view.mine.ReportActivity;
import com.ixvera.zhuangxiugong.view.mine.SettingActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BasicsMVPFragment<MineContract.MinePresenter> implements MineContract.View {
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_likes)
    TextView tvLikes;
    @BindView(R.id.ll_person_detail)
    LinearLayout llPersonDetail;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_use_tips)
    TextView tvUseTips;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.ll_join_us)
    LinearLayout llJoinUs;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_likes)
    LinearLayout llLikes;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_friends)
    LinearLayout llFriends;
    @BindView(R.id.ll_mine_publish)
    LinearLayout llMinePublish;

    /**
     * Stays false until the first resume or the first user info arrives. While it is false,
     * onResume skips the request, so the first resume does not ask for user info again.
     */
    private boolean isData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    protected void init() {
        // This first request passes true, and the later reloads from onResume pass false.
        presenter.getUserInfo(MyApplication.mPreferenceProvider.getUId(), true);
    }

    @Override
    protected MineFragmentPresenter initPresenter() {
        return new MineFragmentPresenter(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, with isData false, the code only sets the flag to true, and every
        // later resume reloads. If saveUserInfo has already set isData, even the first resume
        // reloads.
        if (!isData) {
            isData = true;
        } else {
            presenter.getUserInfo(MyApplication.mPreferenceProvider.getUId(), false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * @描述 添加监听器
     */
    @OnClick({R.id.ll_setting, R.id.ll_person_detail, R.id.ll_friends, R.id.ll_contact_us, R.id.ll_join_us, R.id.ll_report,
            R.id.ll_help, R.id.ll_mark, R.id.ll_collect, R.id.ll_mine_publish,
            R.id.tv_money, R.id.tv_recharge, R.id.tv_use_tips})
    public void onViewClicked(View view) {
        // Each case matches a clicked view id and starts one Activity from this fragment's
        // context. An id not in the list falls through without action.
        switch (view.getId()) {
            case R.id.ll_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.ll_person_detail:
                // Opens the profile screen with isMine set to true and the stored uid as id.
                startActivity(new Intent(context, PersonHomeActivity.class).putExtra("isMine", true)
                        .putExtra("id", MyApplication.mPreferenceProvider.getUId()));
                break;
            // tv_money has no bound field and is reached only through the @OnClick id list.
            case R.id.tv_money:
                startActivity(new Intent(context, MyMoneyActivity.class));
                break;
            case R.id.ll_friends:
                startActivity(new Intent(context, MyFriendsActivity.class));
                break;
            case R.id.ll_contact_us:
                startActivity(new Intent(context, ContactUsActivity.class));
                break;
            case R.id.ll_join_us:
                startActivity(new Intent(context, JoinUsActivity.class));
                break;
            case R.id.ll_report:
                startActivity(new Intent(context, ReportActivity.class));
                break;
            case R.id.ll_help:
                // Help and usage notes share AboutWebActivity and differ only in type, 6 or 5, and
                // in the title.
                startActivity(new Intent(context, AboutWebActivity.class).putExtra("type", 6)
                        .putExtra("title", "帮助中心"));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(context, ReChargeActivity.class));
                break;
            case R.id.ll_collect:
                // Collections and follows share MyMarkActivity and are told apart by type 2 and
                // type 1.
                startActivity(new Intent(context, MyMarkActivity.class).putExtra("type",2));
                break;
            case R.id.ll_mark:
                //我的关注
                startActivity(new Intent(context, MyMarkActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_mine_publish:
                startActivity(new Intent(context, MyPublishActivity.class));
                break;
            case R.id.tv_use_tips:
                startActivity(new Intent(context, AboutWebActivity.class).putExtra("type", 5)
                        .putExtra("title", "使用须知"));
                break;
        }
    }


    @Override
    public void saveUserInfo(UserInfoBean userInfo) {
        // The flag is set here as well, so any resume after the data has arrived reloads it.
        isData = true;
        ImageUtils.getPic(userInfo.getHead_img(), imgHeader, context, R.mipmap.ic_default_header);
        // The avatar address is written to preferences each time the profile loads.
        MyApplication.mPreferenceProvider.setPhoto(userInfo.getHead_img());
        tvMine.setText(userInfo.getUser_nickname());
        // Concatenating with an empty string turns each count into a CharSequence, so setText
        // cannot pick its int overload, which expects a string resource id.
        tvMark.setText("" + userInfo.getAttention_count());
        tvCollect.setText("" + userInfo.getCollect_count());
        tvFriends.setText("" + userInfo.getFans_count());
        tvLikes.setText("" + userInfo.getGive_like_count());
        tvUse.setText(userInfo.getUser_virtual_money());
        tvTotal.setText(userInfo.getTotal_consumption_virtual_money());
    }

}
