/*
 * Butter Knife binding for PayActvity. It finds seven views under the root, which defaults to the
 * decor view. It gives the two pay-way rows and the pay button each a debouncing click listener
 * that forwards the clicked view to onViewClicked. unbind nulls the fields, detaches those
 * listeners and may run only once.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds PayActvity's views; the two pay-way rows and the pay button go to onViewClicked.
 */
public class PayActvity_ViewBinding implements Unbinder {
  private PayActvity target;

  private View[] clicked;

  public PayActvity_ViewBinding(PayActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActvity_ViewBinding(final PayActvity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'", LinearLayout.class);
    target.rbtWechat = Utils.findRequiredViewAsType(source, R.id.rbt_wechat, "field 'rbtWechat'", RadioButton.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'", LinearLayout.class);
    target.rbtAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'", TextView.class);
    // Keeps the three clickable views so unbind can detach exactly the listeners added here.
    clicked = new View[]{target.llWechat, target.llAlipay, target.tvPay};
    for (View view : clicked) {
      // Butter Knife's debouncer ignores a click on any bound view that arrives before the
      // re-enable it posts after the previous click has run. A quick double tap on pay therefore
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the view that was clicked, so onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PayActvity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.llWechat = null;
    target.rbtWechat = null;
    target.llAlipay = null;
    target.rbtAlipay = null;
    target.tvResult = null;
    target.tvPay = null;
    // The activity's fields are already null at this point, but the views are still reachable
    // through clicked, so their listeners can be removed.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked = null;
  }
}
