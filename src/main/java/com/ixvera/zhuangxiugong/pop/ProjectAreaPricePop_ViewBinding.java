/*
 * Binds the six views of ProjectAreaPricePop by id and routes clicks on cancel and sure to its
 * onViewClicked. If a required view is missing or has the wrong type, the constructor throws.
 * Unbind nulls every bound field and removes both click listeners, and it may be called only once.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ProjectAreaPricePop_ViewBinding implements Unbinder {
  private ProjectAreaPricePop target;

  /**
   * Holds the tv_cancel view so unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View view7f0904c3;

  /**
   * Holds the tv_sure view for the same reason.
   */
  private View view7f090552;

  public ProjectAreaPricePop_ViewBinding(final ProjectAreaPricePop target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is cast into the field, saved for unbind and
    // given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'etView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0904c3 = view;
    // The debouncing listener ignores quick repeat clicks, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectAreaPricePop target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etView = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvArea = null;
    target.tvPrice = null;

    // Uses the saved views rather than the target's fields, which are already null at this point.
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
