/*
 * Binds MyPublishActivity's two tab labels and its pager by id, and routes clicks on both labels
 * to onViewClicked through debouncing listeners. Each clickable label is also kept in its own
 * field, so unbind can detach its listener after nulling the activity's fields. A lookup throws if
 * an id is missing or has the wrong type. unbind throws IllegalStateException on a second call
 * because it clears target first.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the activity's tvExample field
   * is nulled separately.
   */
  private View tvExampleClickedView;

  private View tvOfferClickedView;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(final MyPublishActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing view points to both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'onViewClicked'");
    target.tvExample = Utils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
    tvExampleClickedView = view;
    // Passing the clicked view lets onViewClicked switch on its id to pick the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'tvOffer' and method 'onViewClicked'");
    target.tvOffer = Utils.castView(view, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    tvOfferClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpPublish = Utils.findRequiredViewAsType(source, R.id.vp_publish, "field 'vpPublish'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExample = null;
    target.tvOffer = null;
    target.vpPublish = null;

    // Removing the listeners drops the anonymous listeners that captured the activity, so the
    // views no longer reference it.
    tvExampleClickedView.setOnClickListener(null);
    tvExampleClickedView = null;
    tvOfferClickedView.setOnClickListener(null);
    tvOfferClickedView = null;
  }
}
