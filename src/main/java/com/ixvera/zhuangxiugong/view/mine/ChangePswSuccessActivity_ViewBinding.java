/*
 * Binds the login text and the countdown label of a ChangePswSuccessActivity. Login clicks are
 * forwarded to onViewClicked through a debouncing listener. unbind nulls both fields, removes that
 * listener, and may run only once.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ChangePswSuccessActivity_ViewBinding implements Unbinder {
  private ChangePswSuccessActivity target;

  private View viewTvLogin;

  @UiThread
  public ChangePswSuccessActivity_ViewBinding(ChangePswSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswSuccessActivity_ViewBinding(final ChangePswSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Kept so unbind can remove the listener after the activity's tvLogin field is nulled.
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if tv_count_down is missing or is not a TextView.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswSuccessActivity target = this.target;
    // Fails on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.tvCountDown = null;

    // Stops the login view from calling into the unbound activity.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
