/*
 * Attaches a PVFragment to the views of its inflated layout and detaches them later. The
 * constructor finds five views by id under the root and stores them in the fragment, with the grid
 * found under rlv_order. unbind clears the same fields.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PVFragment_ViewBinding implements Unbinder {
  /**
   * Set while bound and cleared by unbind; null marks a released binding.
   */
  private PVFragment target;

  @UiThread
  public PVFragment_ViewBinding(PVFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class, so every view listed must exist
    // in the layout.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'recImg'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PVFragment target = this.target;
    // Calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recImg = null;
    target.refreshLayout = null;
  }
}
