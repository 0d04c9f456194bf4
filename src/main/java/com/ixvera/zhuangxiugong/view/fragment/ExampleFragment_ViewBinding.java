/*
 * Fills the five view fields of an ExampleFragment from a layout by id and type, and clears them
 * in unbind. Each lookup fails with an error naming the field if the id is missing or the view has
 * another type. No listeners are set here, so unbind only nulls fields.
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

public class ExampleFragment_ViewBinding implements Unbinder {
  private ExampleFragment target;

  public ExampleFragment_ViewBinding(ExampleFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recExample = Utils.findRequiredViewAsType(source, R.id.rec_example, "field 'recExample'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExampleFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recExample = null;
    target.refreshLayout = null;
  }
}
