/*
 * Connects VideoActivity's annotated fields to views found by id and routes taps on the share icon
 * to onViewClicked, and unbind undoes both. The one-argument constructor searches the activity's
 * window decor view, while the two-argument form searches any given root.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so unbind can detach the click listener from the share icon.
   */
  private View view7f09023a;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.vBar = Utils.findRequiredView(source, R.id.v_bar, "field 'vBar'");
    // The share view is looked up once and used both for the imgShare field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBar = null;
    target.imgShare = null;
    target.rlTitle = null;
    target.rlParent = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through the captured target.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
  }
}
