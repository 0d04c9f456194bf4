package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds StateAdapter.MyHolder's tvJob to the row's tv_job view, which must exist and be a
 * TextView. unbind drops the holder and nulls the field; a second unbind throws
 * IllegalStateException.
 */
public class StateAdapter$MyHolder_ViewBinding implements Unbinder {
  private StateAdapter.MyHolder target;

  public StateAdapter$MyHolder_ViewBinding(StateAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
  }

  @Override
  public void unbind() {
    StateAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJob = null;
  }
}
