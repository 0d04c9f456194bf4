/*
 * Connects LoginActivity's views and click handlers to a view tree and later undoes that
 * connection. The constructor finds each required view by id and stores it in the activity's
 * fields. It also attaches a DebouncingOnClickListener to each of the seven clickable views,
 * forwarding every click to onViewClicked. Those seven views are also kept in this object's own
 * fields, so unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297544;

  private View view2131296477;

  private View view2131297588;

  private View view2131297510;

  private View view2131297479;

  private View view2131296816;

  private View view2131296882;

  /**
   * Lookups go through the window's decor view, so this must run after the activity's layout has
   * been set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.imgLoginType = Utils.findRequiredViewAsType(source, R.id.img_login_type, "field 'imgLoginType'", ImageView.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    // tv_code is both a field and a click source, so it is found once, cast for the field and kept
    // in view2131297479 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
    view2131297479 = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread has run again. This sits on top of the activity's own fast-double-click checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd, "field 'ivWatchPwd' and method 'onViewClicked'");
    target.ivWatchPwd = Utils.castView(view, R.id.iv_watch_pwd, "field 'ivWatchPwd'", ImageView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_login_we_char only gets a listener and no activity field, so unbind detaches its
    // listener but has no field of its own to clear.
    view = Utils.findRequiredView(source, R.id.img_login_we_char, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the views from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginAccount = null;
    target.imgLoginType = null;
    target.edtLoginPassword = null;
    target.tvCode = null;
    target.tvLoginType = null;
    target.btnLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    target.ivWatchPwd = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
