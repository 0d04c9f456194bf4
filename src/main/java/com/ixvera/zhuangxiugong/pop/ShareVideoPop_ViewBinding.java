/*
 * Connects ShareVideoPop's four view fields to views found in a source view, sends clicks on each
 * to its onViewClicked, and undoes both in unbind. The constructor finds each id, casts and stores
 * the view in the target's field, keeps its own reference and attaches a debouncing listener.
 * unbind clears the target fields and detaches those listeners. It can run only once: a second
 * call finds target null and throws.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ShareVideoPop_ViewBinding implements Unbinder {
  private ShareVideoPop target;

  /**
   * These references are kept apart from the target's fields so unbind can still detach the
   * listeners after those fields are nulled.
   */
  private View imgCloseClick;
  private View llShareWechatClick;
  private View llShareSquareClick;
  private View llShareKeepClick;

  public ShareVideoPop_ViewBinding(final ShareVideoPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from source, so
    // a layout missing any of the four ids fails here at binding time rather than on first click.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseClick = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onViewClicked'");
    target.llShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    llShareWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_square, "field 'llShareSquare' and method 'onViewClicked'");
    target.llShareSquare = Utils.castView(view, R.id.ll_share_square, "field 'llShareSquare'", LinearLayout.class);
    llShareSquareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_keep, "field 'llShareKeep' and method 'onViewClicked'");
    target.llShareKeep = Utils.castView(view, R.id.ll_share_keep, "field 'llShareKeep'", LinearLayout.class);
    llShareKeepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareVideoPop target = this.target;
    // Refusing a second call keeps the lines below from dereferencing click views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.llShareWechat = null;
    target.llShareSquare = null;
    target.llShareKeep = null;

    // Removing each listener means the views no longer hold anonymous listeners that reference the
    // popup.
    imgCloseClick.setOnClickListener(null);
    imgCloseClick = null;
    llShareWechatClick.setOnClickListener(null);
    llShareWechatClick = null;
    llShareSquareClick.setOnClickListener(null);
    llShareSquareClick = null;
    llShareKeepClick.setOnClickListener(null);
    llShareKeepClick = null;
  }
}
