/*
 * Wires NewUserPop to its layout. It looks up the background, confirm, close and content views,
 * and sends clicks on the confirm and close images to target.onViewClicked through debouncing
 * listeners. unbind clears the fields and those two listeners and throws if it is called a second
 * time.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class NewUserPop_ViewBinding implements Unbinder {
  private NewUserPop target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View imgSureView;

  private View imgCloseView;

  public NewUserPop_ViewBinding(NewUserPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the expected type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sure, "field 'imgSure' and method 'onViewClicked'");
    target.imgSure = Utils.castView(view, R.id.img_sure, "field 'imgSure'", ImageView.class);
    imgSureView = view;
    // Debouncing drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewUserPop target = this.target;
    // target becomes null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgSure = null;
    target.imgClose = null;
    target.tvContent = null;

    // Detaching the click listeners stops the views from keeping the popup alive through the
    // listener closures.
    imgSureView.setOnClickListener(null);
    imgSureView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
