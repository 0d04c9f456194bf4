/*
 * Gives DeletePop's two buttons debounced listeners that pass the clicked view to onViewClicked.
 * Each view is kept in its own field so unbind can remove both listeners and drop the references.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class DeletePop_ViewBinding implements Unbinder {
  private DeletePop target;

  private View viewTvCancel;
  private View viewTvSure;

  public DeletePop_ViewBinding(final DeletePop target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_cancel is missing; the same holds for tv_sure below.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target on the first call makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
