package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ServiceInfoActivity's texts and sends clicks on the four rows and right_title to onViewClicked.
 */
public class ServiceInfoActivity_ViewBinding implements Unbinder {
  private ServiceInfoActivity target;

  private List<View> clickViews = new ArrayList<>();

  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tvServiceWide = Utils.findRequiredViewAsType(source, R.id.tv_service_wide, "field 'tvServiceWide'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceStyle = Utils.findRequiredViewAsType(source, R.id.tv_service_style, "field 'tvServiceStyle'", TextView.class);
    int[] ids = {R.id.ll_service_wide, R.id.ll_service_area, R.id.ll_service_price, R.id.ll_service_style, R.id.right_title};
    for (int id : ids) {
      View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      clickViews.add(view);
    }
  }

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
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
