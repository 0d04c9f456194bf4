/*
 * Binds the list and refresh layout of HomeMarkFragment by id, and sets them back to null on
 * unbind. A lookup throws if a view is missing or has another type, and unbind throws on a second
 * call because the stored target is cleared before the fields.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMarkFragment_ViewBinding implements Unbinder {
  private HomeMarkFragment target;

  public HomeMarkFragment_ViewBinding(HomeMarkFragment target, View source) {
    this.target = target;

    target.recMark = Utils.findRequiredViewAsType(source, R.id.rec_mark, "field 'recMark'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMark = null;
    target.srlRefreshe = null;
  }
}
