/*
 * Connects AddWechatPop to its inflated layout: the constructor stores three TextViews into the
 * popup's fields and routes clicks on tv_cancel and tv_sure to onViewClicked, and unbind undoes
 * both. ButterKnife.bind in BasePopup's constructor runs it.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class AddWechatPop_ViewBinding implements Unbinder {
  private AddWechatPop target;

  private View viewTvCancel;
  private View viewTvSure;

  public AddWechatPop_ViewBinding(final AddWechatPop target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw IllegalStateException naming the field when the layout lacks
    // the id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWechatPop target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSure = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
