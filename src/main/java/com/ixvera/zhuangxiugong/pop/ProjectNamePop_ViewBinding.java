/*
 * Binds the close icon, name field and sure button of ProjectNamePop. Clicks on close and sure go
 * to its onViewClicked through debouncing listeners. Unbind nulls the three fields, then removes
 * both listeners through the saved views, and may run only once.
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

public class ProjectNamePop_ViewBinding implements Unbinder {
  private ProjectNamePop target;

  /**
   * Saved img_close view, used by unbind to remove its click listener.
   */
  private View view7f090223;

  /**
   * Saved tv_sure view, used by unbind to remove its click listener.
   */
  private View view7f090552;

  public ProjectNamePop_ViewBinding(final ProjectNamePop target, View source) {
    this.target = target;

    View view;
    // The description string is included in the exception that is thrown when img_close is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectNamePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etName = null;
    target.tvSure = null;

    // Listeners are removed from the saved views because the target's fields were already nulled
    // above.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
