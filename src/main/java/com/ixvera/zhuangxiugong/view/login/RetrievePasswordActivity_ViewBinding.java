/*
 * Finds RetrievePasswordActivity's views under a root view and stores them in the activity's
 * fields. Clicks on the get-code text, the confirm button and both eye icons all go to one method,
 * onViewClicked, which is handed the clicked view. unbind undoes this: it nulls the fields and
 * removes the four listeners. It may be called only once.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds RetrievePasswordActivity's fields; the confirm, get-code and two eye views forward their
 * clicks to onViewClicked.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; a null here marks the binding as already released.
   */
  private RetrievePasswordActivity target;

  /**
   * The four clickable views are kept here as well, so that unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View tvGetVerificationCodeView;
  private View btnConfirmView;
  private View ivWatchPwdView;
  private View ivWatchPwdAgainView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view is not of the given type.
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // Looked up as a plain View first because the same object serves as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler, so the clicked view is passed on for the activity to
        // tell which one it was.
        target.onViewClicked(p0);
      }
    });
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd, "field 'ivWatchPwd' and method 'onViewClicked'");
    target.ivWatchPwd = Utils.castView(view, R.id.iv_watch_pwd, "field 'ivWatchPwd'", ImageView.class);
    ivWatchPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd_again, "field 'ivWatchPwdAgain' and method 'onViewClicked'");
    target.ivWatchPwdAgain = Utils.castView(view, R.id.iv_watch_pwd_again, "field 'ivWatchPwdAgain'", ImageView.class);
    ivWatchPwdAgainView = view;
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
    RetrievePasswordActivity target = this.target;
    // A second unbind throws here instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginAccount = null;
    target.edtVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.edtLoginPassword = null;
    target.edtConfirmNewPassword = null;
    target.btnConfirm = null;
    target.ivWatchPwd = null;
    target.ivWatchPwdAgain = null;

    // Each anonymous listener holds the activity, so it is removed from the view to let the
    // activity go.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivWatchPwdView.setOnClickListener(null);
    ivWatchPwdView = null;
    ivWatchPwdAgainView.setOnClickListener(null);
    ivWatchPwdAgainView = null;
  }
}
