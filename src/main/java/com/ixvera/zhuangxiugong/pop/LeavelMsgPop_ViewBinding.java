/*
 * Wires LeavelMsgPop to its layout: it looks up each annotated view, stores it in the target's
 * fields and routes the close and confirm clicks to target.onViewClicked. unbind undoes all of it,
 * and it may run only once.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class LeavelMsgPop_ViewBinding implements Unbinder {
  private LeavelMsgPop target;

  /**
   * The close and confirm views are kept so unbind can remove their click listeners.
   */
  private View imgCloseView;

  private View tvSureView;

  public LeavelMsgPop_ViewBinding(LeavelMsgPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops repeat clicks that arrive before the pending one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLm = Utils.findRequiredViewAsType(source, R.id.tv_lm, "field 'tvLm'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LeavelMsgPop target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners stops the popup and its views from holding
    // each other after teardown.
    target.imgClose = null;
    target.tvTitle = null;
    target.tvLm = null;
    target.etContent = null;
    target.tvSure = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
