/*
 * Looks up the six views of a list row (avatar, name, job, distance, state text and image grid)
 * and assigns them to the row holder's fields. unbind nulls those same fields.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

public class DecoratorAdapter$MyHolder_ViewBinding implements Unbinder {
  private DecoratorAdapter.MyHolder target;

  @UiThread
  public DecoratorAdapter$MyHolder_ViewBinding(DecoratorAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type. A layout
    // change that drops or retypes one of these views therefore fails when the holder is created.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvDestance = Utils.findRequiredViewAsType(source, R.id.tv_destance, "field 'tvDestance'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoratorAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvDestance = null;
    target.tvState = null;
    target.ninegridview = null;
  }
}
