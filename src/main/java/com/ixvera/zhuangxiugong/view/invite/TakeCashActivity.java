/*
 * Runs a withdrawal form. It reads the available balance from the "money" intent extra, hides each
 * payout row whose binding flag in the stored preferences is false, and checks the entered amount
 * before asking the presenter to apply the withdrawal. The submit button is disabled while the
 * request is pending and enabled again by saveWithdraw or setError. On success it posts a
 * MessageEvent with Const.isApplyWithdraw on EventBus and closes; the activity registers on
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.TakeCashContract;
import com.ixvera.zhuangxiugong.pop.PayPasswordView;
import com.ixvera.zhuangxiugong.presenter.TakeCashlPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.MyWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现
 */
public class TakeCashActivity extends BasicsMVPActivity<TakeCashContract.TakeCashPresenter>
        implements TakeCashContract.View, PayPasswordView.PasswordFullListener {

    @BindView(R.id.et_cash)
    EditText etCash;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.rbt_wechat)
    RadioButton rbtWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String moneyString = "";
    /**
     * balance stays 0 when the extra is missing or empty, so withdraw-all then shows a toast and
     * any positive amount fails the balance check.
     */
    private double balance = 0;
    /**
     * 0 means no payout row has been picked yet; submit refuses until one is.
     */
    private int payType = 0;//1 微信 2 支付宝
    private BottomSheetDialog mBottomSheetDialog;
    private boolean isAliBand = false;
    private boolean isWeChat = false;

    @Override
    protected TakeCashlPresenter initPresenter() {
        return new TakeCashlPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("提现");
        isAliBand = MyApplication.mPreferenceProvider.getIsBandAli();
        isWeChat = MyApplication.mPreferenceProvider.getIsBandWx();
        if (!isAliBand) {
            llAlipay.setVisibility(View.GONE);
        }
        if (!isWeChat) {
            llWechat.setVisibility(View.GONE);
        }
        moneyString = getIntent().getStringExtra("money");
        // A missing or empty extra is shown as 0.00; otherwise the value is shown with two
        // decimals, so "12.5" becomes 12.50.
        tvMoney.setText(String.format("%.2f", Double.valueOf(TextUtils.isEmpty(moneyString)?"0":moneyString)));
        if (!TextUtils.isEmpty(moneyString)) {
            balance = Double.valueOf(moneyString);
        }
        etCash.addTextChangedListener(new MyWatcher(6,2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_cash;
    }

    @OnClick({R.id.tv_take_all, R.id.ll_wechat, R.id.ll_alipay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全部提现
            case R.id.tv_take_all:
                if (balance > 0) {
                    // Copies the balance as Java prints a double, so 12.5 becomes "12.5".
                    etCash.setText(balance + "");
                    break;
                }
                toast("余额不足");
                break;
            //微信提现
            case R.id.ll_wechat:
                payType = 1;
                rbtAlipay.setChecked(false);
                rbtWechat.setChecked(true);
                break;
            //支付宝提现
            case R.id.ll_alipay:
                payType = 2;
                rbtAlipay.setChecked(true);
                rbtWechat.setChecked(false);
                break;
            //确认提现
            case R.id.tv_submit:
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etCash.getText().toString())) {
                    toast("请输入提现金额");
                    return;
                }
                // Only these four exact spellings of zero are refused here; any other text goes on
                // to the balance check.
                if ("0".equals(etCash.getText().toString())
                        || "0.".equals(etCash.getText().toString())
                        || "0.0".equals(etCash.getText().toString())
                        || "0.00".equals(etCash.getText().toString())) {
                    toast("提现金额不能为0");
                    return;
                }
                if (payType == 0) {
                    toast("请选择提现方式");
                    return;
                }
                // Double.valueOf parses the typed text; an amount equal to the balance passes.
                if (Double.valueOf(etCash.getText().toString()) > balance) {
                    toast("余额不足");
                    return;
                }
                presenter.applyWithdraw(payType,etCash.getText().toString(),true);
                // Disabled after the request is sent and enabled again by saveWithdraw or
                // setError, so repeated taps cannot send a second request meanwhile.
                tvSubmit.setClickable(false);
                break;
            default:
                break;
        }
    }

    /**
     * 支付密码
     */
    private void openPayPasswordDialog() {
        // Shows the password pad in a bottom sheet that does not close on an outside tap; it
        // reports back through passwordFull and dimissView.
        final PayPasswordView payPasswordView = new PayPasswordView(this);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(payPasswordView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        payPasswordView.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    @Override
    public void passwordFull(String password) {
        LogUtils.e("zhefu_psw", "password entered");
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
        presenter.applyWithdraw(payType,etCash.getText().toString(),true);
    }

    @Override
    public void dimissView() {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void saveWithdraw(Object baseBean) {
        tvSubmit.setClickable(true);
        toast((String)baseBean);
        // Tells other EventBus subscribers that the withdrawal went through before this screen
        // finishes.
        EventBus.getDefault().post(new MessageEvent(Const.isApplyWithdraw));
        finish();
    }

    @Override
    public void setError(int code, String error) {
        tvSubmit.setClickable(true);
        toast(error);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }
}
