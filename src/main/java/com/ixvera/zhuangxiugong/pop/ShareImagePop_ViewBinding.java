/*
 * Connects ShareImagePop to the shared share-sheet layout. It finds the close image and four share
 * rows, assigns them to the popup's fields, and routes their debounced clicks to onViewClicked.
 * The constructor also binds the container ll. The clickable views are kept so that unbind can
 * clear their listeners and drop the references.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ShareImagePop_ViewBinding implements Unbinder {
  private ShareImagePop target;

  private View view7f090223;

  private View view7f0902e7;

  private View view7f0902e6;

  private View view7f0902e5;

  private View view7f0902e4;

  /**
   * findRequiredView throws if the layout lacks an id, and castView checks the widget type. Each
   * quoted description names the field and handler for that error message.
   */
  public ShareImagePop_ViewBinding(ShareImagePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f090223 = view;
    // Each debounced listener ignores quick repeat taps and forwards the view to onViewClicked,
    // where the id picks the share type or action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onViewClicked'");
    target.llShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The moments row follows the same pattern. Its click ends in shareType(2) on the popup's
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_share_square, "field 'llShareSquare' and method 'onViewClicked'");
    target.llShareSquare = Utils.castView(view, R.id.ll_share_square, "field 'llShareSquare'", LinearLayout.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report row is bound even when setReportDis later hides it. A hidden row stays bound and
    // keeps its listener.
    view = Utils.findRequiredView(source, R.id.ll_share_report, "field 'llShareReport' and method 'onViewClicked'");
    target.llShareReport = Utils.castView(view, R.id.ll_share_report, "field 'llShareReport'", LinearLayout.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is only looked up and typed, with no listener, so no view reference is kept
    // for it.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareImagePop target = this.target;
    // Throws on a second unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six bound fields on the popup. Afterwards setReportDis finds llShareReport null
    // and does nothing.
    target.imgClose = null;
    target.llShareWechat = null;
    target.llShareSquare = null;
    target.llShareQq = null;
    target.llShareReport = null;
    target.ll = null;

    // Detaches the click listeners of the five clickable views and clears the references to them.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
