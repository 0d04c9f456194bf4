/*
 * Looks up ServiceInfoActivity's save title and four value texts into its fields. It hangs
 * debounced listeners on the clickable views and keeps each of them in a field of this binding.
 * unbind may run once: it nulls the activity's fields, then removes those listeners through the
 * kept views.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds ServiceInfoActivity's texts and sends clicks on the four rows and right_title to onViewClicked.
 */
public class ServiceInfoActivity_ViewBinding implements Unbinder {
  private ServiceInfoActivity target;

  /**
   * right_title's view is both a field on the activity and a click source. The four row views have
   * no activity field, so these slots are the only references unbind has to them.
   */
  private View rightTitleClickedView;

  private View llServiceWideClickedView;

  private View llServiceAreaClickedView;

  private View llServicePriceClickedView;

  private View llServiceStyleClickedView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, then checked to be a TextView for the field, so one object fills the
    // field, the listener and the slot.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceWide = Utils.findRequiredViewAsType(source, R.id.tv_service_wide, "field 'tvServiceWide'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceStyle = Utils.findRequiredViewAsType(source, R.id.tv_service_style, "field 'tvServiceStyle'", TextView.class);
    // The rows are bound for clicks only; a missing id fails the constructor with this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.ll_service_wide, "method 'onViewClicked'");
    llServiceWideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_area, "method 'onViewClicked'");
    llServiceAreaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_price, "method 'onViewClicked'");
    llServicePriceClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_style, "method 'onViewClicked'");
    llServiceStyleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is nulled first; the local copy keeps the activity for
   * the clearing below.
   */
  @Override
  public void unbind() {
    ServiceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tvServiceWide = null;
    target.tvServiceArea = null;
    target.tvServicePrice = null;
    target.tvServiceStyle = null;

    // Removing the listeners drops their captured activity, so a row view that outlives this
    // binding does not keep the activity reachable.
    rightTitleClickedView.setOnClickListener(null);
    rightTitleClickedView = null;
    llServiceWideClickedView.setOnClickListener(null);
    llServiceWideClickedView = null;
    llServiceAreaClickedView.setOnClickListener(null);
    llServiceAreaClickedView = null;
    llServicePriceClickedView.setOnClickListener(null);
    llServicePriceClickedView = null;
    llServiceStyleClickedView.setOnClickListener(null);
    llServiceStyleClickedView = null;
  }
}
