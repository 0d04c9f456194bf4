/*
 * Binds the single radio button of a ChangeBgAdapter tile to its holder and clears it again on
 * unbind.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ChangeBgAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChangeBgAdapter.MyHolder target;

  @UiThread
  public ChangeBgAdapter$MyHolder_ViewBinding(ChangeBgAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no such id or the view is not a RadioButton.
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBgAdapter.MyHolder target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtView = null;
  }
}
