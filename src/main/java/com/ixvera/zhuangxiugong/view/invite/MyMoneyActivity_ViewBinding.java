/*
 * Connects MyMoneyActivity's sixteen bound fields to views found by id in a root view, which is
 * the activity's decor view when only the activity is given. The withdraw and rules texts are
 * wired to the shared onViewClicked. unbind clears every field and both listeners. It may run only
 * once, because a second call finds target already null and throws.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMoneyActivity_ViewBinding implements Unbinder {
  private MyMoneyActivity target;

  /**
   * Kept so unbind can remove the click listener from the withdraw text.
   */
  private View view7f0904eb;

  /**
   * Kept so unbind can remove the click listener from the rules text.
   */
  private View view7f09050f;

  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMoneyActivity_ViewBinding(final MyMoneyActivity target, View source) {
    this.target = target;

    // Reused for both clickable views. Each view is looked up, cast into its field, saved and
    // given a listener before the variable is reassigned.
    View view;
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_cash, "field 'tvGetCash' and method 'onViewClicked'");
    target.tvGetCash = Utils.castView(view, R.id.tv_get_cash, "field 'tvGetCash'", TextView.class);
    view7f0904eb = view;
    // DebouncingOnClickListener filters rapid repeat taps and hands the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.tvTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tvTakeMoney'", TextView.class);
    target.recMoney = Utils.findRequiredViewAsType(source, R.id.rec_money, "field 'recMoney'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is bound as a plain View, so no type cast is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_money_rules, "field 'tvMoneyRules' and method 'onViewClicked'");
    target.tvMoneyRules = Utils.castView(view, R.id.tv_money_rules, "field 'tvMoneyRules'", TextView.class);
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is stopped by the check above.
    this.target = null;

    target.tvMyMoney = null;
    target.tvMoney = null;
    target.tvGetCash = null;
    target.tvBackMoney = null;
    target.tvTakeMoney = null;
    target.recMoney = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvMoneyRules = null;
    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through the captured target.
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;
  }
}
