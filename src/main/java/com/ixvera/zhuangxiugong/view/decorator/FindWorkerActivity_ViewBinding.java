/*
 * Butter Knife binding for FindWorkerActivity. It resolves seven views by id under the activity's
 * decor view or a supplied root: the back button, search box, worker list, the empty-state icon,
 * text and container, and the refresh layout. It assigns each to the matching activity field so
 * initView can use them. unbind releases all of them and can run only once.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindWorkerActivity_ViewBinding implements Unbinder {
  private FindWorkerActivity target;

  /**
   * With no root given, views are looked up under the activity window's decor view, so the content
   * layout must already be set.
   */
  public FindWorkerActivity_ViewBinding(FindWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view has another type, naming the field, so a
   * layout change surfaces on binding.
   */
  public FindWorkerActivity_ViewBinding(FindWorkerActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recFindWorker = Utils.findRequiredViewAsType(source, R.id.rec_find_worker, "field 'recFindWorker'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindWorkerActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the binding keeps no references
    // to views of a destroyed screen.
    target.imgBack = null;
    target.etSearch = null;
    target.recFindWorker = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
