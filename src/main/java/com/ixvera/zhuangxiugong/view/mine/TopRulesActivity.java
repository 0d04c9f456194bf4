/*
 * Static page for the top-placement rules; it only sets the title and supplies its layout.
 */
package com.ixvera.zhuangxiugong.view.mine;

import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.R;

/**
 * 置顶规则
 */
public class TopRulesActivity extends BasicsActivity {
    @Override
    public void initView() {
        initTitle("置顶规则");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_rule;
    }
}
