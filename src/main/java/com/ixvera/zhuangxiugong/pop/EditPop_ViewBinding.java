/*
 * Binds EditPop's four views by id and routes each of their clicks to onViewClicked through
 * ButterKnife's DebouncingOnClickListener, which drops a click that arrives in the same short
 * window as the previous one. The found views are kept in their own fields so that unbind can
 * remove the listeners as well as null the target's fields. A missing id or a view of the wrong
 * type fails when the binding is constructed.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class EditPop_ViewBinding implements Unbinder {
  private EditPop target;

  /**
   * A separate reference to each clicked view is kept because unbind nulls the target's fields
   * before it detaches the listeners.
   */
  private View imgCloseView;

  private View tvEditView;

  private View tvDeleteView;

  private View tvSureView;

  public EditPop_ViewBinding(EditPop target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method so a missing view reports every place
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
  }

  @Override
  public void unbind() {
    EditPop target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvSure = null;

    // Removing the listeners stops later clicks from calling onViewClicked on a popup whose fields
    // are already null.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
