/*
 * Looks up OrderAllPop's two RecyclerViews in its layout and assigns them. Lookup throws if either
 * id is missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class OrderAllPop_ViewBinding implements Unbinder {
  private OrderAllPop target;

  public OrderAllPop_ViewBinding(OrderAllPop target, View source) {
    this.target = target;

    target.recLeft = Utils.findRequiredViewAsType(source, R.id.rec_left, "field 'recLeft'", RecyclerView.class);
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAllPop target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recLeft = null;
    target.recRight = null;
  }
}
