/*
 * Butter Knife binding for OfferDetailActivity. The constructor finds six views by id under the
 * given root, which defaults to the window's decor view, and stores them in the activity's fields.
 * unbind clears those fields. No click listeners are attached.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

/**
 * Binds OfferDetailActivity's views; no click handlers.
 */
public class OfferDetailActivity_ViewBinding implements Unbinder {
  private OfferDetailActivity target;

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
  }

  @Override
  public void unbind() {
    OfferDetailActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.imgView = null;
    target.ninegridview = null;
  }
}
