/*
 * Fills the view fields of a FindWorkerAdapter.MyHolder from its item layout by resource ID, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, so a layout that lacks one
 * of these IDs, or holds a view of another type there, fails at construction.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.R;

public class FindWorkerAdapter$MyHolder_ViewBinding implements Unbinder {
  private FindWorkerAdapter.MyHolder target;

  public FindWorkerAdapter$MyHolder_ViewBinding(FindWorkerAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FindWorkerAdapter.MyHolder target = this.target;
    // The first unbind sets target to null, so any later call finds null here and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
