/*
 * Binds MapActivity's view fields. Each field's id is looked up in a source view and cast to the
 * field's type, and unbind clears the fields again. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set when it runs. Binding sets the
 * same fields that unbind clears, and unbind works only once.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixvera.zhuangxiugong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field in the quoted text if the id
    // is missing or the view has the wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.vBar = Utils.findRequiredView(source, R.id.v_bar, "field 'vBar'");
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.recMap = Utils.findRequiredViewAsType(source, R.id.rec_map, "field 'recMap'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind sees null and throws instead of
    // clearing twice.
    this.target = null;

    target.mapView = null;
    target.vBar = null;
    target.imgBack = null;
    target.recMap = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
    target.tvNearby = null;
    target.llBottom = null;
  }
}
