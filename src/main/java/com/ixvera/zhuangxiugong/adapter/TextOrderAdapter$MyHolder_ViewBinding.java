/*
 * Attaches the single job text view of a TextOrderAdapter.MyHolder and releases it on unbind. A
 * missing tv_job id fails at holder creation. Calling unbind a second time throws instead of
 * repeating the clear.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class TextOrderAdapter$MyHolder_ViewBinding implements Unbinder {
  private TextOrderAdapter.MyHolder target;

  public TextOrderAdapter$MyHolder_ViewBinding(TextOrderAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
  }

  @Override
  public void unbind() {
    TextOrderAdapter.MyHolder target = this.target;
    // The target field doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJob = null;
  }
}
