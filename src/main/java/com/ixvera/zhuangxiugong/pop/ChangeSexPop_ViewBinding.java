/*
 * Wires ChangeSexPop's three buttons to onViewClicked with debounced listeners when constructed,
 * and undoes that in unbind; the popup has no bound fields, so only listeners are set and cleared.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends clicks on tv_man, tv_woman and tv_cancel to ChangeSexPop.onViewClicked.
 */
public class ChangeSexPop_ViewBinding implements Unbinder {
  private ChangeSexPop target;

  private List<View> clickViews = new ArrayList<>();

  public ChangeSexPop_ViewBinding(final ChangeSexPop target, View source) {
    this.target = target;

    int[] ids = {R.id.tv_man, R.id.tv_woman, R.id.tv_cancel};
    for (int id : ids) {
      // findRequiredView throws at bind time if any of the three ids is missing from source.
      View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      clickViews.add(view);
    }
  }

  @Override
  public void unbind() {
    ChangeSexPop target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
