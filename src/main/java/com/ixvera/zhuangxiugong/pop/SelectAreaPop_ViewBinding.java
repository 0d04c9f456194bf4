/*
 * Wires SelectAreaPop to its layout. The constructor looks up each required view in the source
 * view, stores it in the popup's fields, and sends clicks on the close image and the confirm text
 * to onViewClicked. Views for both clickable controls are kept so that unbind can detach their
 * listeners.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.bigkoo.pickerview.lib.WheelView;

public class SelectAreaPop_ViewBinding implements Unbinder {
  private SelectAreaPop target;

  private View view7f090223;

  private View view7f090552;

  /**
   * findRequiredView fails if the id is missing from source, and castView checks the type. The
   * quoted strings only name the field and method for that error message.
   */
  public SelectAreaPop_ViewBinding(SelectAreaPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f090223 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on close or confirm
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wheels take no click handlers, so they are looked up and cast in one call without
    // keeping the view.
    target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wv_province, "field 'wvProvince'", WheelView.class);
    target.wvCity = Utils.findRequiredViewAsType(source, R.id.wv_city, "field 'wvCity'", WheelView.class);
    target.wvCount = Utils.findRequiredViewAsType(source, R.id.wv_count, "field 'wvCount'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaPop target = this.target;
    // unbind may run only once. A second call finds target already null and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.wvProvince = null;
    target.wvCity = null;
    target.wvCount = null;
    target.tvSure = null;

    // Detaches the forwarding listeners so that the views no longer reach the popup after
    // unbinding.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
