/*
 * Butter Knife binding for SelectCityActivity: it finds the index layout, title-bar text and chip
 * grid by id under the decor view or a given root, and stores them in the activity's fields.
 * unbind nulls those fields.
 */
package com.ixvera.zhuangxiugong.view.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.MyGridView;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.gridViewLocation = Utils.findRequiredViewAsType(source, R.id.grad_location, "field 'gridViewLocation'", MyGridView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexableLayout = null;
    target.mRightTitle = null;
    target.gridViewLocation = null;
  }
}
