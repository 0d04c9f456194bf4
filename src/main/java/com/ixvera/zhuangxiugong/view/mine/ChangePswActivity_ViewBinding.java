/*
 * Connects a ChangePswActivity to its layout. Each required view is found under the source root
 * and cast to its field's type. The four clickable views also get a click listener that forwards
 * to onViewClicked. Those four are kept in fields of their own so unbind can remove their
 * listeners after it clears the activity's fields. Binding runs on the UI thread, and unbind may
 * run only once.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.VerifyCodeButton;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the activity's field is nulled.
   */
  private View viewGetCode;

  private View viewWatchPwd;

  private View viewSure;

  private View viewWatchPwdOne;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_phone is missing or is not an EditText; the quoted text names the field in that
    // exception.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the plain
    // View is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", VerifyCodeButton.class);
    viewGetCode = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, on top of the activity's own fast-click checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id selects the case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.edt_password_affirm, "field 'edtPasswordAffirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd, "field 'ivWatchPwd' and method 'onViewClicked'");
    target.ivWatchPwd = Utils.castView(view, R.id.iv_watch_pwd, "field 'ivWatchPwd'", ImageView.class);
    viewWatchPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd_one, "field 'ivWatchPwdOne' and method 'onViewClicked'");
    target.ivWatchPwdOne = Utils.castView(view, R.id.iv_watch_pwd_one, "field 'ivWatchPwdOne'", ImageView.class);
    viewWatchPwdOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetVerificationCode = null;
    target.etCode = null;
    target.edtPassword = null;
    target.edtPasswordAffirm = null;
    target.ivWatchPwd = null;
    target.btnSure = null;
    target.ivWatchPwdOne = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewWatchPwd.setOnClickListener(null);
    viewWatchPwd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewWatchPwdOne.setOnClickListener(null);
    viewWatchPwdOne = null;
  }
}
