/*
 * Attaches the five row views of a SysNoticeAdapter.MyHolder to that holder's fields, and later
 * detaches them. ButterKnife.bind in MyHolder's constructor finds this class by name and calls its
 * constructor. The constructor fills the fields, and unbind empties them. Each binding object can
 * be unbound only once.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SysNoticeAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Setting it to null is also how a second unbind call is
   * detected.
   */
  private SysNoticeAdapter.MyHolder target;

  /**
   * Looks up each id under source and casts it to the declared view type.
   * Utils.findRequiredViewAsType throws if the view is absent or has the wrong class, so a layout
   * missing any of the five ids fails as soon as the holder is built.
   */
  public SysNoticeAdapter$MyHolder_ViewBinding(SysNoticeAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.MyHolder target = this.target;
    // A second unbind fails loudly here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references once it is detached.
    target.imgHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvMark = null;
  }
}
