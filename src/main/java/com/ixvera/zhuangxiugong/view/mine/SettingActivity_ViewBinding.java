/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id, assigns the annotated fields, and routes clicks on eight views to
 * onViewClicked. It keeps references to the clickable views so that unbind can detach their
 * listeners. Binding is one-shot: unbind clears the activity's fields and its own references, and
 * a second unbind throws.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below do the
   * same job.
   */
  private View view7f0902ab;

  private View view7f0902ac;

  private View view7f0902a3;

  private View view7f0902ad;

  private View view7f0902ae;

  private View view7f0904e3;

  private View view7f0902da;

  private View view7f0902f3;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_change_account, "field 'llChangeAccount' and method 'onViewClicked'");
    target.llChangeAccount = Utils.castView(view, R.id.ll_change_account, "field 'llChangeAccount'", LinearLayout.class);
    view7f0902ab = view;
    // The debounced listener drops clicks that arrive in quick succession, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_psw, "field 'llChangePsw' and method 'onViewClicked'");
    target.llChangePsw = Utils.castView(view, R.id.ll_change_psw, "field 'llChangePsw'", LinearLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "field 'llCheckUpdate' and method 'onViewClicked'");
    target.llCheckUpdate = Utils.castView(view, R.id.ll_check_update, "field 'llCheckUpdate'", LinearLayout.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get fields but no click listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The two agreement rows have no field, only a click listener, so their View is held just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_privacy_pro, "method 'onViewClicked'");
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_pro, "method 'onViewClicked'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Stops a second unbind from running against cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangeAccount = null;
    target.llChangePsw = null;
    target.llAboutUs = null;
    target.llCheckUpdate = null;
    target.llClearCache = null;
    target.tvExit = null;
    target.llParent = null;
    target.tvCache = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
