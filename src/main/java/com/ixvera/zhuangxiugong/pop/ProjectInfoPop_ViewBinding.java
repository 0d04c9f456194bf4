/*
 * Binds the title, close icon, wheel and sure button of ProjectInfoPop by id, and nulls them on
 * unbind. No click listeners are attached here because ProjectInfoPop sets them itself in its
 * constructor.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.bigkoo.pickerview.lib.WheelView;

public class ProjectInfoPop_ViewBinding implements Unbinder {
  private ProjectInfoPop target;

  public ProjectInfoPop_ViewBinding(ProjectInfoPop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WheelView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoPop target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgClose = null;
    target.wvView = null;
    target.tvSure = null;
  }
}
