/*
 * Binds InviteRuleActivity's tvContent field to the view with id tv_content, searching the
 * activity's decor view by default. unbind nulls the field again.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class InviteRuleActivity_ViewBinding implements Unbinder {
  private InviteRuleActivity target;

  public InviteRuleActivity_ViewBinding(InviteRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRuleActivity_ViewBinding(InviteRuleActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call throw above instead of running
    // twice.
    this.target = null;

    target.tvContent = null;
  }
}
