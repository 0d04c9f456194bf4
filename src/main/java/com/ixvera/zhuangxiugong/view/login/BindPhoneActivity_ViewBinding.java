/*
 * Connects BindPhoneActivity's @BindView fields and its @OnClick handler to the layout in the form
 * ButterKnife uses. The constructor looks up each view by id and casts it to the field's type. For
 * each clickable view it also keeps the view and sets a listener that forwards to onViewClicked.
 * unbind clears the activity's fields and removes those listeners, and it may run only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BindPhoneActivity target;

  /**
   * These hold the clickable views apart from the activity's fields, so unbind can detach the
   * listeners after those fields are nulled.
   */
  private View boundTvGetVerificationCode;

  private View boundBtnRegister;

  private View boundTvAgreementService;

  private View boundLlLogin;

  private View boundIvWatchPwd;

  private View boundIvWatchPwdAgain;

  private View boundRelCheck;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.edtRegisterAccount = Utils.findRequiredViewAsType(source, R.id.edt_register_account, "field 'edtRegisterAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // The lookup and the cast are done separately here because the same view is also needed to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    boundTvGetVerificationCode = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after an earlier
    // one, then passes the view on so onViewClicked can switch on its id.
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
    boundBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_service, "field 'tvAgreementService' and method 'onViewClicked'");
    target.tvAgreementService = Utils.castView(view, R.id.tv_agreement_service, "field 'tvAgreementService'", TextView.class);
    boundTvAgreementService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    boundLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd, "field 'ivWatchPwd' and method 'onViewClicked'");
    target.ivWatchPwd = Utils.castView(view, R.id.iv_watch_pwd, "field 'ivWatchPwd'", ImageView.class);
    boundIvWatchPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd_again, "field 'ivWatchPwdAgain' and method 'onViewClicked'");
    target.ivWatchPwdAgain = Utils.castView(view, R.id.iv_watch_pwd_again, "field 'ivWatchPwdAgain'", ImageView.class);
    boundIvWatchPwdAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_check, "field 'relCheck' and method 'onViewClicked'");
    target.relCheck = Utils.castView(view, R.id.rel_check, "field 'relCheck'", RelativeLayout.class);
    boundRelCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbPro gets no listener; the activity changes its state when rel_check is tapped.
    target.rbPro = Utils.findRequiredViewAsType(source, R.id.rbt_pro, "field 'rbPro'", RadioButton.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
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

    // The stored views are non-null here because the constructor set all seven of them.
    boundTvGetVerificationCode.setOnClickListener(null);
    boundTvGetVerificationCode = null;
    boundBtnRegister.setOnClickListener(null);
    boundBtnRegister = null;
    boundTvAgreementService.setOnClickListener(null);
    boundTvAgreementService = null;
    boundLlLogin.setOnClickListener(null);
    boundLlLogin = null;
    boundIvWatchPwd.setOnClickListener(null);
    boundIvWatchPwd = null;
    boundIvWatchPwdAgain.setOnClickListener(null);
    boundIvWatchPwdAgain = null;
    boundRelCheck.setOnClickListener(null);
    boundRelCheck = null;
  }
}
