/*
 * Connects RegisterActivity's annotated fields to the views in a layout and sends seven views'
 * clicks to its onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it in the activity. Each clickable view is also kept here so that unbind can
 * remove its listener. unbind clears every field and listener once, and a second call throws.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null on unbind; a null value here means unbinding has
   * already happened.
   */
  private RegisterActivity target;

  /**
   * These fields hold the views that get click listeners, so unbind can detach the listeners after
   * the activity's own fields are set to null.
   */
  private View tvGetVerificationCodeView;
  private View btnRegisterView;
  private View tvAgreementServiceView;
  private View llLoginView;
  private View ivWatchPwdView;
  private View ivWatchPwdAgainView;
  private View relCheckView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the place to search, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails and reports the quoted description if the id is missing or the view
    // has a different type.
    target.edtRegisterAccount = Utils.findRequiredViewAsType(source, R.id.edt_register_account, "field 'edtRegisterAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // Views that have both a field and a click listener are found once as plain Views, then cast
    // for the field, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    // Sends each click, with its view, to the one onViewClicked method, which tells the views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", EditText.class);
    target.edtRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.edt_register_password_affirm, "field 'edtRegisterPasswordAffirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_service, "field 'tvAgreementService' and method 'onViewClicked'");
    target.tvAgreementService = Utils.castView(view, R.id.tv_agreement_service, "field 'tvAgreementService'", TextView.class);
    tvAgreementServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.rel_check, "field 'relCheck' and method 'onViewClicked'");
    target.relCheck = Utils.castView(view, R.id.rel_check, "field 'relCheck'", RelativeLayout.class);
    relCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbPro is bound without a listener, so no view reference is kept for it and unbind only sets
    // the field to null.
    target.rbPro = Utils.findRequiredViewAsType(source, R.id.rbt_pro, "field 'rbPro'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading and clearing target first makes unbind work only once; any later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRegisterAccount = null;
    target.edtVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.edtRegisterPassword = null;
    target.edtRegisterPasswordAffirm = null;
    target.btnRegister = null;
    target.tvAgreementService = null;
    target.llLogin = null;
    target.ivWatchPwd = null;
    target.ivWatchPwdAgain = null;
    target.relCheck = null;
    target.rbPro = null;

    // Each listener is set to null before the reference is dropped, so the views no longer call
    // back into the activity.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreementServiceView.setOnClickListener(null);
    tvAgreementServiceView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivWatchPwdView.setOnClickListener(null);
    ivWatchPwdView = null;
    ivWatchPwdAgainView.setOnClickListener(null);
    ivWatchPwdAgainView = null;
    relCheckView.setOnClickListener(null);
    relCheckView = null;
  }
}
