/*
 * Each click handler it attaches is remembered in clickViews so unbind can detach it; unbind also
 * nulls llState and throws if called twice.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the row container of ChageWorkStatePop; tv_cancel goes to onViewClicked.
 */
public class ChageWorkStatePop_ViewBinding implements Unbinder {
  private ChageWorkStatePop target;

  private List<View> clickViews = new ArrayList<>();

  public ChageWorkStatePop_ViewBinding(final ChageWorkStatePop target, View source) {
    this.target = target;

    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // Only one id is listed; any id added here reaches the no-argument onViewClicked, which cannot
    // tell views apart and always dismisses.
    int[] ids = {R.id.tv_cancel};
    for (int id : ids) {
      // Throws IllegalStateException when the layout has no view with that id.
      View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      clickViews.add(view);
    }
  }

  @Override
  public void unbind() {
    ChageWorkStatePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
