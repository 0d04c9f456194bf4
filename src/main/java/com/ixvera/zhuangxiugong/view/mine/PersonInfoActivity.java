/*
 * Edits a personal introduction. The "content" extra pre-fills the box. On submit, the text is
 * trimmed, an empty result is refused with a toast, and otherwise the text is posted in an
 * isIntroiceChange MessageEvent and the screen closes. The result leaves this screen only through
 * that event.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.PersonInfoContract;
import com.ixvera.zhuangxiugong.utils.Const;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人简介: 编辑 "content" 传入的简介, 确定后以 isIntroiceChange 事件交回.
 */
public class PersonInfoActivity extends BasicsMVPActivity<PersonInfoContract.PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected PersonInfoContract.PersonInfoPresenter initPresenter() {
        // No presenter is created, and nothing on this screen calls one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        initTitle("个人简介");
        edtContent.setText(getIntent().getStringExtra("content"));
        tvSubmit.setOnClickListener(v -> {
            // Because the text is trimmed before the check, whitespace-only input such as "  "
            // counts as empty and is refused.
            String content = edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                toast("请输入个人简介");
                return;
            }
            // The receiver gets the trimmed text, not the raw input.
            EventBus.getDefault().post(new MessageEvent(Const.isIntroiceChange, content));
            finish();
        });
    }
}
