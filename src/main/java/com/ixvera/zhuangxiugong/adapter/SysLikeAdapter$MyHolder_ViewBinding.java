package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds SysLikeAdapter.MyHolder's header image and its name, content and time text fields to the
 * row views. Each view is required to exist with the stated type. unbind drops the holder and
 * nulls all four fields; calling it again throws IllegalStateException because the target is
 * already cleared.
 */
public class SysLikeAdapter$MyHolder_ViewBinding implements Unbinder {
  private SysLikeAdapter.MyHolder target;

  public SysLikeAdapter$MyHolder_ViewBinding(SysLikeAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SysLikeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
