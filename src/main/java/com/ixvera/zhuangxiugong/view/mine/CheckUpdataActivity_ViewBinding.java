/*
 * Looks up the four text views of a CheckUpdataActivity under a root view and stores them in its
 * fields; unbind nulls them again and may run only once. The activity attaches the tv_updata click
 * listener itself, so nothing here removes it.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class CheckUpdataActivity_ViewBinding implements Unbinder {
  private CheckUpdataActivity target;

  @UiThread
  public CheckUpdataActivity_ViewBinding(CheckUpdataActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckUpdataActivity_ViewBinding(CheckUpdataActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    target.tvVersionNew = Utils.findRequiredViewAsType(source, R.id.tv_version_new, "field 'tvVersionNew'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpdataActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUpdata = null;
    target.tvVersionNew = null;
    target.tvDescribe = null;
  }
}
