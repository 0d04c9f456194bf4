/*
 * Shows a worker's four service settings passed in through the Intent. When isMine is set, each
 * row opens its own editing screen and the save button appears. Choice events arriving on EventBus
 * update the shown text and record the changed value, and the save button sends only the recorded
 * values through the presenter. On success the screen posts the four shown texts on EventBus and
 * closes.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.ServiceInfoContract;
import com.ixvera.zhuangxiugong.presenter.ServiceInfoPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.city.SelectCityActivity;
import com.ixvera.zhuangxiugong.view.mine.PriceActivity;
import com.ixvera.zhuangxiugong.view.mine.ServiceEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 服务信息: 服务范围、服务区域、装修报价、擅长风格. 自己的主页可逐项修改后保存.
 */
public class ServiceInfoActivity extends BasicsMVPActivity<ServiceInfoContract.ServicePresenter> implements ServiceInfoContract.View {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_service_wide)
    TextView tvServiceWide;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_service_style)
    TextView tvServiceStyle;
    /**
     * Read once from the Intent; false unless the caller passes true, in which case the save
     * button stays hidden and every row click is ignored.
     */
    private boolean isMine;
    // 改过的项才上传, null 的字段 Retrofit 不发送, 服务端保留原值
    private String wideIds, area, price, styleIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so choice events reach this screen
        // only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected ServiceInfoContract.ServicePresenter initPresenter() {
        return new ServiceInfoPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_info;
    }

    @Override
    public void initView() {
        initTitle("服务信息");
        isMine = getIntent().getBooleanExtra("isMine", false);
        tvServiceWide.setText(getIntent().getStringExtra("service_wide"));
        tvServiceArea.setText(getIntent().getStringExtra("service_area"));
        tvServicePrice.setText(getIntent().getStringExtra("service_price"));
        tvServiceStyle.setText(getIntent().getStringExtra("service_style"));
        rightTitle.setVisibility(isMine ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_service_wide, R.id.ll_service_area, R.id.ll_service_price, R.id.ll_service_style, R.id.right_title})
    public void onViewClicked(View view) {
        // When isMine is false every click returns here, right_title included, though initView
        // also hides it.
        if (!isMine) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_service_wide:
                startActivity(new Intent(context, ServiceEditActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_service_area:
                startActivity(new Intent(context, SelectCityActivity.class).putExtra("area", tvServiceArea.getText().toString()));
                break;
            case R.id.ll_service_price:
                startActivity(new Intent(context, PriceActivity.class));
                break;
            case R.id.ll_service_style:
                startActivity(new Intent(context, ServiceEditActivity.class).putExtra("type", 3));
                break;
            case R.id.right_title:
                // Saving needs at least one changed item. The values stay null until an event sets
                // them and are never reset here, so a save after a failed one resends the earlier
                // changes.
                if (wideIds == null && area == null && price == null && styleIds == null) {
                    toast("无信息可保存");
                    return;
                }
                presenter.saveService(wideIds, area, price, styleIds);
                break;
        }
    }

    @Override
    public void saveService(Object result) {
        toast("保存成功");
        // Posts the shown texts, not the raw values or ids, so listeners get exactly what the
        // screen shows, including items left as they came from the Intent.
        EventBus.getDefault().post(new MessageEvent(Const.isSaveService, tvServiceWide.getText().toString(),
                tvServiceArea.getText().toString(), tvServicePrice.getText().toString(), tvServiceStyle.getText().toString()));
        finish();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // For the wide and style choices the shown text comes from event.time and the stored value
        // from event.day; for the area choice, label serves for both.
        if (event.type == Const.isServiceWideChoose) {
            tvServiceWide.setText(event.time);
            wideIds = event.day;
        } else if (event.type == Const.isServiceDesignChoose) {
            tvServiceStyle.setText(event.time);
            styleIds = event.day;
        } else if (event.type == Const.isAreaChoose) {
            area = event.label;
            tvServiceArea.setText(area);
        } else if (event.type == Const.isPriceChoose) {
            // Joins the two parts with a dash and the unit: time 200 and day 500 give 200-500元/天,
            // which is both shown and uploaded.
            price = event.time + "-" + event.day + "元/天";
            tvServicePrice.setText(price);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
