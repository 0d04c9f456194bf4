/*
 * Binds the popup's rec_item RecyclerView into its recItem field and clears that field on unbind.
 * The constructor must run before recItem is used, and unbind may be called only once.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class OrderTypePop_ViewBinding implements Unbinder {
  private OrderTypePop target;

  public OrderTypePop_ViewBinding(OrderTypePop target, View source) {
    this.target = target;

    target.recItem = Utils.findRequiredViewAsType(source, R.id.rec_item, "field 'recItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderTypePop target = this.target;
    // On a second unbind, target is already null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recItem = null;
  }
}
