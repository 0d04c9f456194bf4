/*
 * Binds MyMarkActivity's title text, tab strip and pager by id from the layout, and clears them on
 * unbind. A lookup throws if an id is missing or has the wrong type. unbind throws if called
 * twice, because it empties target before clearing the fields.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MyMarkActivity_ViewBinding implements Unbinder {
  private MyMarkActivity target;

  @UiThread
  public MyMarkActivity_ViewBinding(MyMarkActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarkActivity_ViewBinding(MyMarkActivity target, View source) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.recTitle = Utils.findRequiredViewAsType(source, R.id.rec_title, "field 'recTitle'", RecyclerView.class);
    target.vpMark = Utils.findRequiredViewAsType(source, R.id.vp_mark, "field 'vpMark'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a second call stops at the check above instead of clearing again.
    this.target = null;

    target.rightTitle = null;
    target.recTitle = null;
    target.vpMark = null;
  }
}
