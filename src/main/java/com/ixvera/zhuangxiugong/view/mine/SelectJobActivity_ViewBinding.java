/*
 * Fills SelectJobActivity's four annotated view fields from the given root view, which is the
 * activity's decor view by default. Every lookup is required, so a layout missing an id fails at
 * bind time. unbind nulls the fields and throws if called a second time.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target, View source) {
    this.target = target;

    target.recSelectJob = Utils.findRequiredViewAsType(source, R.id.rec_select_job, "field 'recSelectJob'", RecyclerView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.recSelectJobF = Utils.findRequiredViewAsType(source, R.id.rec_select_job_first, "field 'recSelectJobF'", RecyclerView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this throw instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recSelectJob = null;
    target.tvTop = null;
    target.recSelectJobF = null;
    target.tvRightTitle = null;
  }
}
