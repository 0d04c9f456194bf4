/*
 * Screen where the user enters two quote values and submits them. On submit, if both inputs are
 * non-empty, it posts a MessageEvent tagged Const.isPriceChoose carrying both texts on the default
 * EventBus and finishes; otherwise it shows a toast. The screen stays registered on the bus from
 * onCreate to onDestroy.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.contract.ServiceEditContract;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.MyWatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 装修报价
 */
public class PriceActivity extends BasicsMVPActivity<ServiceEditContract.ServiceEditPresenter> implements ServiceEditContract.View {


    @BindView(R.id.edt_pre)
    EditText etPre;
    @BindView(R.id.et_after)
    EditText etAfter;
    @BindView(R.id.tv_submit)
    Button btnSubmit;

    @Override
    public void initView() {
        initTitle("装修报价");
        etPre.addTextChangedListener(new MyWatcher(3, 1));
        etAfter.addTextChangedListener(new MyWatcher(3, 1));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the presence of text is checked; both values are passed on as raw strings.
                if (!TextUtils.isEmpty(etPre.getText().toString()) && !TextUtils.isEmpty(etAfter.getText().toString())) {
                    // The result goes to whatever subscribes to MessageEvent, not through an
                    // activity result. The first text comes from etPre and the second from
                    // etAfter.
                    EventBus.getDefault().post(new MessageEvent(Const.isPriceChoose, etPre.getText().toString(), etAfter.getText().toString()));
                    // With EventBus's default thread mode, subscribers run inside post, so they
                    // have the values before this screen closes.
                    finish();
                } else {
                    toast("请填写报价");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus register throws for a class without any @Subscribe method, and onMessageEvent
        // below meets that requirement. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every MessageEvent posted while this screen is registered, including the one it
     * posts itself, and ignores all of them.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected ServiceEditContract.ServiceEditPresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price;
    }


    @Override
    public void saveServiceWide(List<ServiceBean> record) {

    }
}
