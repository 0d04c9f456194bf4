/*
 * Binds the activity's three @BindView fields to views found by id: the one-argument constructor
 * searches the window's decor view, and each lookup fails if the view is missing or of the wrong
 * type. unbind nulls those fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.zhuangxiugong.view.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.MyGridView;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCity2Activity_ViewBinding implements Unbinder {
  private SelectCity2Activity target;

  public SelectCity2Activity_ViewBinding(SelectCity2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCity2Activity_ViewBinding(SelectCity2Activity target, View source) {
    this.target = target;

    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.gridViewLocation = Utils.findRequiredViewAsType(source, R.id.grad_location, "field 'gridViewLocation'", MyGridView.class);
  }

  @Override
  public void unbind() {
    SelectCity2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexableLayout = null;
    target.mRightTitle = null;
    target.gridViewLocation = null;
  }
}
