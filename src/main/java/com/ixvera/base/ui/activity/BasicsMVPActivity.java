/*
 * Adds a presenter to BasicsActivity: the presenter is created and attached after the layout is
 * bound and initView has run, and it is detached during destruction.
 */
package com.ixvera.base.ui.activity;

import android.os.Bundle;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.commoncore.utils.ToastUtils;

public abstract class BasicsMVPActivity<T extends BasicsMVPContract.Presenter> extends BasicsActivity
        implements BasicsMVPContract.View {

    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // initView runs before attachView, so the views exist before the presenter can call back
        // into this Activity.
        initView();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the window still exists; the
        // presenter is detached last.
        dismissProgressDialog();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract T initPresenter();

    public void toast(String toast) {
        ToastUtils.show(this, toast);
    }
}
