/*
 * Binds ExitPop's cancel and confirm views with debounced click listeners that both call
 * onViewClicked, and binds the title view as a field only. unbind nulls all three fields and
 * removes the two click listeners, and fails if it is called a second time. Any required id that
 * is missing, or a view of the wrong type, fails when the binding is created.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ExitPop_ViewBinding implements Unbinder {
  private ExitPop target;

  /**
   * Kept so unbind can detach the listener after the target's field has been nulled.
   */
  private View tvCancelView;

  private View tvSureView;

  public ExitPop_ViewBinding(ExitPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so it has no matching view field to clean up in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExitPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvTitle = null;

    // Without this, a late click would reach onViewClicked after the fields were cleared.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
