package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds SysMsgAdapter.MyHolder's content, time and delete TextViews to the row views, each
 * required to exist with that type. unbind clears the target and the three fields, and a second
 * call throws IllegalStateException.
 */
public class SysMsgAdapter$MyHolder_ViewBinding implements Unbinder {
  private SysMsgAdapter.MyHolder target;

  public SysMsgAdapter$MyHolder_ViewBinding(SysMsgAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMsgAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvDelete = null;
  }
}
