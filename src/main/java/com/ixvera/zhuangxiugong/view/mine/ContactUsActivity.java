package com.ixvera.zhuangxiugong.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CompanyInfo;
import com.ixvera.zhuangxiugong.contract.ContactContract;
import com.ixvera.zhuangxiugong.presenter.ContactUsPresenter;

/**
 * 联系我们: 显示公司名称、电话、邮箱、地址, 并可留言 (内容 + 手机号或邮箱).
 */
public class ContactUsActivity extends BasicsMVPActivity<ContactContract.ContactPresenter> implements ContactContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;

    @Override
    protected ContactContract.ContactPresenter initPresenter() {
        return new ContactUsPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("联系我们");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        presenter.getCompanyInfo(false);
    }

    @Override
    public void saveCompany(CompanyInfo info) {
        tvName.setText(info.getName());
        tvPhone.setText(info.getMobile());
        tvEmail.setText(info.getEmail());
        tvAddress.setText(info.getAddress());
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        String content = etContent.getText().toString();
        String contact = etContact.getText().toString();
        if (TextUtils.isEmpty(content)) {
            toast("请输入留言内容");
            return;
        }
        if (!InputCheckUtil.isEmail(contact) && !InputCheckUtil.checkPhoneNum(contact)) {
            toast("请输入正确的联系方式");
            return;
        }
        presenter.submitMessage(contact, content, 1, true);
    }

    @Override
    public void saveSubmit(Object data) {
        toast("提交成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }
}
