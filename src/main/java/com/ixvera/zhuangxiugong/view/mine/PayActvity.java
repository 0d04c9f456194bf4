/*
 * Recharge screen. It shows the amount from the "money" extra and lets the user pick WeChat or
 * Alipay, with WeChat selected at start. Tapping pay asks the presenter for an order for the "id"
 * and "money" extras. saveSuccess then fetches pay parameters for that order_sn from the endpoint
 * that matches payWay, and either reply goes to handOver, which passes them to PayService.pay. A
 * true result posts an isMoneyChange event and closes the screen. A false result keeps the screen
 * open with a not-completed note.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.PayContract;
import com.ixvera.zhuangxiugong.presenter.PayPresenter;
import com.ixvera.zhuangxiugong.utils.Const;

import org.greenrobot.eventbus.EventBus;

import payment.PayService;

/**
 * 充值支付: 充值套餐 (extras money, id) 先下单, 再向服务端取微信 / 支付宝的支付参数, 交给支付方;
 * 支付方回答未支付时余额不变, 页面提示未完成.
 */
public class PayActvity extends BasicsMVPActivity<PayContract.PayPresenter> implements PayContract.View {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.rbt_wechat)
    RadioButton rbtWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private String money;
    private String id;
    /** PayService.WECHAT or PayService.ALIPAY. */
    private int payWay = PayService.WECHAT;

    @Override
    protected PayContract.PayPresenter initPresenter() {
        return new PayPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("充值");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        money = getIntent().getStringExtra("money");
        id = getIntent().getStringExtra("id");
        tvMoney.setText(money + "元");
        // Agrees with payWay's initial WECHAT, so the radio buttons match the state before any
        // tap.
        rbtWechat.setChecked(true);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                payWay = PayService.WECHAT;
                break;
            case R.id.ll_alipay:
                payWay = PayService.ALIPAY;
                break;
            case R.id.tv_pay:
                // Clears the note left by an earlier unfinished attempt before a new order starts.
                tvResult.setText("");
                presenter.payMoney(true, id, money);
                break;
        }
        // Runs after every click, pay included, so the checked button always follows payWay and
        // the other one is cleared.
        rbtWechat.setChecked(payWay == PayService.WECHAT);
        rbtAlipay.setChecked(payWay == PayService.ALIPAY);
    }

    @Override
    public void saveSuccess(CommonModel model) {
        // payWay is read when the order reply arrives, not when pay was tapped.
        if (payWay == PayService.ALIPAY) {
            presenter.payOrder(PayService.ALIPAY, model.getOrder_sn());
        } else {
            presenter.payWxOrder(PayService.WECHAT, model.getOrder_sn());
        }
    }

    @Override
    public void setAliSuccess(String data) {
        handOver(data);
    }

    @Override
    public void setWxSuccess(String data) {
        handOver(data);
    }

    private void handOver(String order) {
        // PayService.pay receives the same payWay that chose the parameter endpoint. Its boolean
        // alone decides between the success path and the unfinished note.
        if (PayService.pay(this, payWay, order)) {
            toast("支付成功");
            // Posted only on success and before finish, so other screens learn that the balance
            // changed.
            EventBus.getDefault().post(new MessageEvent(Const.isMoneyChange));
            finish();
        } else {
            tvResult.setText("支付未完成，余额未变动");
            toast("支付未完成");
        }
    }

    @Override
    public void error(int code, String message) {
        toast(message);
    }

    /**
     * savePayOrder and setPaySuccess belong to the view contract and have empty bodies here.
     */
    @Override
    public void savePayOrder(Object data) {
    }

    @Override
    public void setPaySuccess(CommonModel model) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }
}
