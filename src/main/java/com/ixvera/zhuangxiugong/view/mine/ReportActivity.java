/*
 * A feedback screen that reads a report text and a contact, checks them, and passes them to the
 * presenter. The presenter answers through saveSubmit, which shows its message and closes the
 * screen. The report is checked before the contact, so when both are empty only the missing-report
 * prompt is shown.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.contract.JoinUsContract;
import com.ixvera.zhuangxiugong.presenter.JoinUsPresenter;
import com.luck.picture.lib.tools.DoubleUtils;

public class ReportActivity extends BasicsMVPActivity<JoinUsContract.JoinUsPresenter> implements JoinUsContract.View {

@BindView(R.id.img_back)
ImageView imgBack;
@BindView(R.id.rl_back)
RelativeLayout rlBack;
@BindView(R.id.center_title)
TextView centerTitle;
@BindView(R.id.right_title)
TextView rightTitle;
@BindView(R.id.view_line)
View viewLine;
@BindView(R.id.et_report)
EditText etReport;
@BindView(R.id.et_contact)
EditText etContact;
@BindView(R.id.tv_sure)
TextView tvSure;

@Override
public int getLayoutId() {
    return R.layout.activity_report;
}


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated views and routes tv_sure clicks to onViewClicked through
    // ReportActivity_ViewBinding.
    ButterKnife.bind(this);
}

@Override
protected JoinUsPresenter initPresenter() {
    return new JoinUsPresenter(context);
}

@Override
public void initView() {
    initTitle("意见反馈");
}

@Override
public void saveSubmit(Object message) {
    // The message is cast to String, so a presenter passing any other type throws
    // ClassCastException.
    toast((String) message);
    finish();
}

@OnClick({R.id.tv_sure})
public void onViewClicked(View view) {
switch (view.getId()) {
case R.id.tv_sure:
// A second tap in quick succession is dropped, so one submit is not sent twice.
if (DoubleUtils.isFastDoubleClick()) {
return;
}
    String et_contact = etContact.getText().toString();
    String et_report = etReport.getText().toString();
    if (TextUtils.isEmpty(et_report)) {
        toast("请输入反馈内容");
        return;
    }
    if (TextUtils.isEmpty(et_contact)) {
        toast("请输入您的联系方式");
        return;
    }
    boolean isEmail = InputCheckUtil.isEmail(et_contact);
    boolean isPhone = InputCheckUtil.checkPhoneNum(et_contact);
    // The contact passes if either check accepts it: an email, a phone number or anything both
    // accept.
    if (isEmail || isPhone) {
    presenter.submitMessage(et_contact,et_report,3,"",true);
    } else {
        toast("请输入正确的联系方式");
    }
break;

    }
}
    }
