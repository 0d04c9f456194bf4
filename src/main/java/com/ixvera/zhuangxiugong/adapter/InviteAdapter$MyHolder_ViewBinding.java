/*
 * Looks up the avatar, name, phone and time views of an InviteAdapter.MyHolder by resource ID and
 * sets them on the holder; unbind sets them back to null. Each lookup is required, so a missing or
 * wrongly typed view fails at construction.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class InviteAdapter$MyHolder_ViewBinding implements Unbinder {
  private InviteAdapter.MyHolder target;

  public InviteAdapter$MyHolder_ViewBinding(InviteAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteAdapter.MyHolder target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
  }
}
