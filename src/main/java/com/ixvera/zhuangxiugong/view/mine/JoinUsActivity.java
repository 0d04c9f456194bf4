package com.ixvera.zhuangxiugong.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.contract.JoinUsContract;
import com.ixvera.zhuangxiugong.presenter.JoinUsPresenter;

/**
 * 加入我们: 姓名、联系方式 (手机号或邮箱) 和合作意向, 提交后关闭.
 */
public class JoinUsActivity extends BasicsMVPActivity<JoinUsContract.JoinUsPresenter> implements JoinUsContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected JoinUsContract.JoinUsPresenter initPresenter() {
        return new JoinUsPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("加入我们");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        String name = etName.getText().toString().trim();
        String contact = etContact.getText().toString();
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入您的姓名");
            return;
        }
        if (!InputCheckUtil.isEmail(contact) && !InputCheckUtil.checkPhoneNum(contact)) {
            toast("请输入正确的联系方式");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入合作意向");
            return;
        }
        presenter.submitMessage(contact, content, 2, name, true);
    }

    @Override
    public void saveSubmit(Object data) {
        toast((String) data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_us;
    }
}
