/*
 * Sets the name, content, time and unread-count TextViews of a MsgAdapter.MyHolder from their
 * resource IDs, and nulls them on unbind. Every lookup is required, so a layout lacking one of
 * these IDs fails at construction.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MsgAdapter$MyHolder_ViewBinding implements Unbinder {
  private MsgAdapter.MyHolder target;

  public MsgAdapter$MyHolder_ViewBinding(MsgAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgAdapter.MyHolder target = this.target;
    // Guards against a second unbind: target is null after the first call, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvNum = null;
  }
}
