/*
 * Fills ServiceEditActivity's eight annotated view fields from the given root view, which is the
 * activity's decor view by default. Each lookup is required and checks the view's type, so a
 * missing id or a wrong view class fails when binding. No click listeners are attached here: the
 * activity sets its own in initView. unbind nulls every field and may run only once.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ServiceEditActivity_ViewBinding implements Unbinder {
  private ServiceEditActivity target;

  @UiThread
  public ServiceEditActivity_ViewBinding(ServiceEditActivity target) {
    // Searching from the decor view means the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEditActivity_ViewBinding(ServiceEditActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.recRange = Utils.findRequiredViewAsType(source, R.id.rec_range, "field 'recRange'", RecyclerView.class);
    // The view with id tv_submit must be a Button, because it is cast to the Button field
    // btnSubmit.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEditActivity target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvText = null;
    target.recRange = null;
    target.btnSubmit = null;
  }
}
