/*
 * Connects CommendFragment2 to its layout: finds the two tab labels, the list, the banner and the
 * refresh layout under the given root, and stores them in the fragment's fields. Taps on both
 * labels go to onViewClicked through DebouncingOnClickListener. unbind reverses this and may run
 * only once.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommendFragment2_ViewBinding implements Unbinder {
  private CommendFragment2 target;

  /**
   * The label views are kept so unbind can detach their click listeners after the fragment's
   * fields are cleared.
   */
  private View tvVideoView;

  private View tvImgView;

  public CommendFragment2_ViewBinding(final CommendFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommendFragment2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideo = null;
    target.tvImg = null;
    target.recImg = null;
    target.homeBanner = null;
    target.srlRefreshe = null;

    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
  }
}
