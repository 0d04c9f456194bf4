/*
 * Connects SystemLikeActivity's five view fields to the views with the matching ids and
 * disconnects them through ButterKnife's Unbinder. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. Each lookup
 * throws if its id is missing or the view has another type.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemLikeActivity_ViewBinding implements Unbinder {
  private SystemLikeActivity target;

  public SystemLikeActivity_ViewBinding(SystemLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemLikeActivity_ViewBinding(SystemLikeActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recSysLike = Utils.findRequiredViewAsType(source, R.id.rec_sys_like, "field 'recSysLike'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemLikeActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recSysLike = null;
    target.refreshLayout = null;
  }
}
