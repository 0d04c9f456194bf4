/*
 * Connects TakeCashActivity's annotated fields to views found by id under a source view and sends
 * clicks on four of them to onViewClicked. The one-argument constructor searches the activity
 * window's decor view. The edit box, balance text and both radio buttons are only looked up and
 * cast, while the four clickable views are also kept privately so unbind can detach their
 * listeners. unbind nulls every field and listener and throws IllegalStateException if called a
 * second time.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class TakeCashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private TakeCashActivity target;

  private View view7f090554;

  private View view7f0902f7;

  private View view7f0902a5;

  private View view7f090551;

  public TakeCashActivity_ViewBinding(TakeCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeCashActivity_ViewBinding(final TakeCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field from the description string.
    target.etCash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'etCash'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_all, "field 'tvTakeAll' and method 'onViewClicked'");
    target.tvTakeAll = Utils.castView(view, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    view7f090554 = view;
    // Each click passes through DebouncingOnClickListener, which drops rapid repeat clicks, then
    // goes to the shared onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons get no listener; their checked state is set from the row clicks in
    // onViewClicked.
    target.rbtWechat = Utils.findRequiredViewAsType(source, R.id.rbt_wechat, "field 'rbtWechat'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbtAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeCashActivity target = this.target;
    // The target is read and cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCash = null;
    target.tvMoney = null;
    target.tvTakeAll = null;
    target.rbtWechat = null;
    target.llWechat = null;
    target.rbtAlipay = null;
    target.llAlipay = null;
    target.tvSubmit = null;

    // Dropping the listeners removes their hold on the activity.
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
  }
}
