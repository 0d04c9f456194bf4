/*
 * Binds ReChargeActivity's empty-state views, recharge list and SmartRefreshLayout by id under
 * ButterKnife's Unbinder contract. No listeners are attached here, since the activity sets its
 * own, and unbind nulls the five fields and throws if called twice.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReChargeActivity_ViewBinding implements Unbinder {
  private ReChargeActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public ReChargeActivity_ViewBinding(ReChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each typed lookup throws when its id is missing under source or the view has another class, so
   * a layout mismatch shows up at bind time rather than as a later null.
   */
  public ReChargeActivity_ViewBinding(ReChargeActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recRecharge = Utils.findRequiredViewAsType(source, R.id.rec_recharge, "field 'recRecharge'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recRecharge = null;
    target.refreshLayout = null;
  }
}
