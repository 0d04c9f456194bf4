/*
 * Binds HuXingPop's close icon, four wheels and confirm text by id, failing at bind time if an id
 * is missing or the view type differs. No click listeners are attached here, because HuXingPop
 * sets its own in its constructor. unbind nulls every bound field and throws if called twice.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.bigkoo.pickerview.lib.WheelView;

public class HuXingPop_ViewBinding implements Unbinder {
  private HuXingPop target;

  public HuXingPop_ViewBinding(HuXingPop target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.wvBedroom = Utils.findRequiredViewAsType(source, R.id.wv_bedroom, "field 'wvBedroom'", WheelView.class);
    target.wvLivingRoom = Utils.findRequiredViewAsType(source, R.id.wv_living_room, "field 'wvLivingRoom'", WheelView.class);
    target.wvKitchen = Utils.findRequiredViewAsType(source, R.id.wv_kitchen, "field 'wvKitchen'", WheelView.class);
    target.wvToilet = Utils.findRequiredViewAsType(source, R.id.wv_toilet, "field 'wvToilet'", WheelView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    HuXingPop target = this.target;
    // The cleared target makes a repeated unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.wvBedroom = null;
    target.wvLivingRoom = null;
    target.wvKitchen = null;
    target.wvToilet = null;
    target.tvSure = null;
  }
}
