/*
 * Finds the title, time and money TextViews of a MoneyDetailAdapter.MyHolder by resource ID,
 * assigns them, and clears them on unbind. Each is a required lookup, so a missing view makes
 * construction fail.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MoneyDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private MoneyDetailAdapter.MyHolder target;

  public MoneyDetailAdapter$MyHolder_ViewBinding(MoneyDetailAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailAdapter.MyHolder target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
