/*
 * Binds the views of MakeTopActivity's layout into its fields and routes clicks from four views to
 * the activity's single onViewClicked handler. The constructor looks up each required id under the
 * source view, casts the view to the field's type and stores it. Each clickable view is also kept
 * here so that unbind can detach its listener. unbind clears the activity's fields and listeners
 * and can run only once, because it nulls target first and throws on any later call.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MakeTopActivity_ViewBinding implements Unbinder {
  private MakeTopActivity target;

  /**
   * One of four click views held only so that unbind can remove its listener.
   */
  private View llTimeClickedView;

  private View tvPayClickedView;

  private View tvSearchClickedView;

  private View rlAreaClickedView;

  @UiThread
  public MakeTopActivity_ViewBinding(MakeTopActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeTopActivity_ViewBinding(final MakeTopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the message names the field, so a missing
    // view fails at bind time rather than as a later NullPointerException.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickedView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, then
    // calls doClick. Passing the clicked view on lets onViewClicked tell the four sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recArea = Utils.findRequiredViewAsType(source, R.id.rec_area, "field 'recArea'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // rl_area is bound only for its click and is not written to any field of the activity.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    rlAreaClickedView = view;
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
    MakeTopActivity target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind fail fast with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tvTime = null;
    target.llTime = null;
    target.recArea = null;
    target.tvMoney = null;
    target.tvPay = null;
    target.llParent = null;
    target.tvSearch = null;
    target.tvArea = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer reference it.
    llTimeClickedView.setOnClickListener(null);
    llTimeClickedView = null;
    tvPayClickedView.setOnClickListener(null);
    tvPayClickedView = null;
    tvSearchClickedView.setOnClickListener(null);
    tvSearchClickedView = null;
    rlAreaClickedView.setOnClickListener(null);
    rlAreaClickedView = null;
  }
}
