/*
 * Shows one job posting and the contact actions around it. initView requests the detail for the
 * published_id in the starting Intent, with type fixed at 1. getEmployDetialData stores the result
 * in detailBean, fills the header, text and media views, and hides the contact bar when the poster
 * is the current user. Each click case in onViewClicked returns early while detailBean is still
 * null or when isFastDoubleClick reports a repeat. Popups are created on first use and then
 * reused. The leave-message popup sends its text through the presenter, and the reply text arrives
 * in saveLeaveMessage as a toast.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.response.EmployDetailBean;
import com.ixvera.zhuangxiugong.contract.EmployDetailContract;
import com.ixvera.zhuangxiugong.playling.TiktokSingleActivity;
import com.ixvera.zhuangxiugong.pop.AddWechatPop;
import com.ixvera.zhuangxiugong.pop.LeavelMsgPop;
import com.ixvera.zhuangxiugong.view.fragment.Presenter.EmployDetialPresenter;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.HashMap;

public class WorkerDetailActivity extends BasicsMVPActivity<EmployDetailContract.EmployDetailPresenter> implements EmployDetailContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cv_img)
    CardView cvImg;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.img_add_wechat)
    ImageView imgAddWechat;
    @BindView(R.id.img_call_phone)
    ImageView imgCallPhone;
    @BindView(R.id.img_leave_msg)
    ImageView imgLeaveMsg;
    @BindView(R.id.llyt_contact)
    LinearLayout llytContact;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private LeavelMsgPop leavelMsgPop;
    @Override
    protected EmployDetailContract.EmployDetailPresenter initPresenter() {
        return new EmployDetialPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_detail;
    }

    @Override
    public void initView() {
        initTitle("招工详情");

        HashMap<String, Integer> map = new HashMap<>();
        // If the Intent has no published_id extra, 0 is sent as the id.
        map.put("published_id", getIntent().getIntExtra("published_id", 0));
        map.put("type", 1);
        presenter.getEmployDetailList(map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    /**
     * Null until the first non-null detail arrives. Every click case checks it before use.
     */
    private EmployDetailBean detailBean;

    @Override
    public void getEmployDetialData(EmployDetailBean employDetailBean) {
        if (employDetailBean == null) {
            return;
        }
        detailBean = employDetailBean;

        // Both ids are parsed as doubles and cut to int before comparing, so "12" and "12.0" both
        // give 12 and count as the same user, which hides the contact bar.
        if(((int) Double.valueOf(MyApplication.mPreferenceProvider.getUId()).doubleValue())
                ==((int) Double.valueOf(employDetailBean.getUser_id()).doubleValue())){
            llytContact.setVisibility(View.GONE);
        }else {
            llytContact.setVisibility(View.VISIBLE);
        }

        ImageUtils.getPic(employDetailBean.getHead_img(), imgHeader, this, R.mipmap.ic_default_header);
        tvName.setText(employDetailBean.getUser_nickname());
        // Shows the first ten characters of create_time followed by the published suffix.
        tvPublishTime.setText((employDetailBean.getCreate_time().substring(0, 10)) + "发布");
        tvTime.setText(employDetailBean.getOther_day());
        tvTitle.setText(employDetailBean.getTitle());
        tvContent.setText(employDetailBean.getContent());

        // When is_type is 1, a single thumbnail is shown in the card with the play icon. Any other
        // value shows the nine-grid built from images_url.
        if(employDetailBean.getIs_type() == 1){
            cvImg.setVisibility(View.VISIBLE);
            ninegridview.setVisibility(View.GONE);
            ImageUtils.getPic(employDetailBean.getThumb(), imgView, context, R.mipmap.banner_default);
        }else {
            cvImg.setVisibility(View.GONE);
            ninegridview.setVisibility(View.VISIBLE);
            ninegridview.setUrlList(employDetailBean.getImages_url());
        }

    }

    @OnClick({R.id.img_add_wechat, R.id.img_call_phone, R.id.img_leave_msg, R.id.img_header,R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_wechat:
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(detailBean.getWx_number())) {
                    toast("暂无微信号");
                    return;
                }
                // Created once with mode 1 and reused; the number is set again before every show
                // so it matches the current detailBean.
                if(addWechatPop == null){
                    addWechatPop = new AddWechatPop(context,1);
                }
                addWechatPop.setNumber(detailBean.getWx_number());
                addWechatPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;


            case R.id.img_call_phone:
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                // When the mobile field equals this fixed text, a toast is shown and no call popup
                // opens.
                if ("未公开".equals(detailBean.getMobile())) {
                    toast("对方未公开");
                    return;
                }

                // A separate AddWechatPop instance built with mode 2 serves the phone action, so
                // the two popups keep their own state.
                if(callPhonePop == null){
                    callPhonePop = new AddWechatPop(context,2);
                }
                callPhonePop.setNumber(detailBean.getMobile());
                callPhonePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;

            case R.id.img_leave_msg:
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                if (leavelMsgPop == null) {
                    leavelMsgPop = new LeavelMsgPop(context);
                    // The listener reads detailBean when a message is sent, not when the listener
                    // is created, so the poster id comes from the latest loaded detail. The id is
                    // parsed as a double and cut to int, so "12.0" is sent as "12".
                    leavelMsgPop.setTakeMessageListener(new LeavelMsgPop.onTakeMessageListener() {
                        @Override
                        public void message(String message) {
                            Double uid = Double.valueOf(detailBean.getUser_id());
                            presenter.takeMessage(message, "" + ((int)uid.doubleValue()));
                        }
                    });
                }
                // Clears any earlier input before each show, because the popup instance is reused.
                leavelMsgPop.setEditClear();
                leavelMsgPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_header:
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                // The poster id is passed as the string form of its int value, converted the same
                // way as in the contact check.
                startActivity(new Intent(context, PersonHomeActivity.class)
                        .putExtra("id",""+(Double.valueOf(detailBean.getUser_id()).intValue())));
                break;
            case R.id.iv_play:
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                setVideo();
                break;
        }
    }

    private AddWechatPop addWechatPop;
    private AddWechatPop callPhonePop;

    /**
     * The video screen gets type 1 and the published_id from this activity's Intent, not a field
     * of detailBean, as a string ("0" if the extra is missing).
     */
    private void setVideo(){
        startActivity(new Intent(context, TiktokSingleActivity.class)
                .putExtra("type",1).putExtra("id", getIntent().getIntExtra("published_id",0) +""));
    }

    @Override
    public void saveLeaveMessage(String s) {
        toast(s);
    }

}
