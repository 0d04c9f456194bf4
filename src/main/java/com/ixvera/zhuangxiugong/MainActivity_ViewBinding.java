/*
 * Binds the views of MainActivity's layout onto the activity's fields and sends clicks from the
 * four bottom radio buttons and the publish area to one onViewClicked handler. The constructor
 * does every lookup and listener hookup at once. unbind reverses this by nulling the activity's
 * fields and then detaching each listener through the View references kept here. unbind may run
 * only once per binding.
 */
package com.ixvera.zhuangxiugong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener, because the matching activity field is nulled
   * first.
   */
  private View rbMainHomeView;

  private View rbMainDiscountView;

  private View rbMainTeaView;

  private View rbMainMineView;

  private View llPublishView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, naming the field and method in the message. castView then fails
    // if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'rbMainHome' and method 'onViewClicked'");
    target.rbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
    rbMainHomeView = view;
    // A debounced listener merges rapid repeated taps into one call. The clicked view is passed on
    // so the handler can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_discount, "field 'rbMainDiscount' and method 'onViewClicked'");
    target.rbMainDiscount = Utils.castView(view, R.id.rb_main_discount, "field 'rbMainDiscount'", RadioButton.class);
    rbMainDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_tea, "field 'rbMainTea' and method 'onViewClicked'");
    target.rbMainTea = Utils.castView(view, R.id.rb_main_tea, "field 'rbMainTea'", RadioButton.class);
    rbMainTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    rbMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are bound as fields only and get no click listener.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    llPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMainHome = null;
    target.rbMainDiscount = null;
    target.rbMainTea = null;
    target.rbMainMine = null;
    target.vpMain = null;
    target.statusBarView = null;
    target.mainRadioGroup = null;
    target.llParent = null;
    target.llPublish = null;

    // Listeners are removed through the kept references, since the activity fields above are
    // already null.
    rbMainHomeView.setOnClickListener(null);
    rbMainHomeView = null;
    rbMainDiscountView.setOnClickListener(null);
    rbMainDiscountView = null;
    rbMainTeaView.setOnClickListener(null);
    rbMainTeaView = null;
    rbMainMineView.setOnClickListener(null);
    rbMainMineView = null;
    llPublishView.setOnClickListener(null);
    llPublishView = null;
  }
}
