/*
 * Binds the five views of HomeMarkFragment2 by id and releases them again. The constructor looks
 * up each id in the source view and assigns the result to the matching field. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view is of a different type. unbind
 * sets the same fields to null and works only once, because it clears the stored target first.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMarkFragment2_ViewBinding implements Unbinder {
  private HomeMarkFragment2 target;

  public HomeMarkFragment2_ViewBinding(HomeMarkFragment2 target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recMark = Utils.findRequiredViewAsType(source, R.id.rec_mark, "field 'recMark'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMarkFragment2 target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recMark = null;
    target.srlRefreshe = null;
  }
}
