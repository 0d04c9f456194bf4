/*
 * Connects a ChangePhonePop to its inflated layout: the constructor finds the two EditText fields
 * and gives tv_get_code, tv_cancel and tv_sure one debounced listener each. Each listener passes
 * the clicked view to onViewClicked, and unbind undoes all of this. The views that got listeners
 * are kept in clickViews, so unbind can strip them without looking them up again.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ChangePhonePop's inputs; tv_get_code, tv_cancel and tv_sure go to onViewClicked.
 */
public class ChangePhonePop_ViewBinding implements Unbinder {
  private ChangePhonePop target;

  private List<View> clickViews = new ArrayList<>();

  public ChangePhonePop_ViewBinding(final ChangePhonePop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText, so a layout without et_phone or et_code fails here at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    int[] ids = {R.id.tv_get_code, R.id.tv_cancel, R.id.tv_sure};
    for (int id : ids) {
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
    // Copying target to a local and nulling the field first makes a second unbind throw rather
    // than clear twice.
    ChangePhonePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
