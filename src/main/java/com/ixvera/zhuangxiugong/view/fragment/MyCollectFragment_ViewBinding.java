/*
 * Binds the five views of MyCollectFragment's layout to its @BindView fields by id, throwing if a
 * view is missing or has another type, and nulls those fields again on unbind.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyCollectFragment target;

  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recMark = Utils.findRequiredViewAsType(source, R.id.rec_mark, "field 'recMark'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectFragment target = this.target;
    // The first unbind set this.target to null, so a second one throws. No listeners are set here,
    // so unbinding only clears fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recMark = null;
    target.refreshLayout = null;
  }
}
