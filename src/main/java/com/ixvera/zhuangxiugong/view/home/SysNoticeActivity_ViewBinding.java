/*
 * Connects SysNoticeActivity's five view fields to the views with the matching ids and disconnects
 * them through ButterKnife's Unbinder. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root. Each lookup throws if its id is
 * missing or the view has another type.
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

public class SysNoticeActivity_ViewBinding implements Unbinder {
  private SysNoticeActivity target;

  public SysNoticeActivity_ViewBinding(SysNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysNoticeActivity_ViewBinding(SysNoticeActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recSysNotice = Utils.findRequiredViewAsType(source, R.id.rec_sys_notice, "field 'recSysNotice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SysNoticeActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recSysNotice = null;
    target.refreshLayout = null;
  }
}
