/*
 * Fills WornPopup's four view fields from an inflated view, throwing if an id is missing or its
 * view has the wrong type, and clears them in unbind. It attaches no listeners, because WornPopup
 * sets its own.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WornPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llytPop = null;
  }
}
