/*
 * Assigns each view field of a HomeRecommendAdapter.MyHolder from its item layout by resource ID,
 * and clears all of them on unbind. Every lookup is required and typed, so a missing ID or a view
 * of the wrong class makes construction fail instead of leaving a null field. ivPlay is bound as a
 * RelativeLayout from view_play, and tvViewNum comes from tv_viewing_num.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class HomeRecommendAdapter$MyHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.MyHolder target;

  public HomeRecommendAdapter$MyHolder_ViewBinding(HomeRecommendAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.view_play, "field 'ivPlay'", RelativeLayout.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_viewing_num, "field 'tvViewNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llytThumb = Utils.findRequiredViewAsType(source, R.id.llyt_thumb, "field 'llytThumb'", LinearLayout.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendAdapter.MyHolder target = this.target;
    // Clearing twice throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.ivPlay = null;
    target.tvViewNum = null;
    target.tvTitle = null;
    target.imgHeader = null;
    target.tvName = null;
    target.llytThumb = null;
    target.tvLikeCount = null;
  }
}
