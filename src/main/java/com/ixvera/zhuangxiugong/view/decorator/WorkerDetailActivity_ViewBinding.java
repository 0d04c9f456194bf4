/*
 * Binds the views of a WorkerDetailActivity layout to the activity's fields and routes clicks on
 * five of them to the activity's one onViewClicked method. The constructor finds each view by id
 * under a root view, checks and casts it to the field's type, and stores it on the target. The
 * five clickable views are also kept here so that unbind can detach their listeners. unbind may
 * run only once: it clears every field it set and every listener, and drops the target.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

public class WorkerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WorkerDetailActivity target;

  /**
   * These five View fields exist only so unbind can remove the click listeners. The activity's own
   * fields hold the same views cast to their specific types.
   */
  private View imgHeaderView;

  private View imgAddWechatView;

  private View imgCallPhoneView;

  private View imgLeaveMsgView;

  private View ivPlayView;

  public WorkerDetailActivity_ViewBinding(WorkerDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // including the content view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerDetailActivity_ViewBinding(final WorkerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the layout
    // has no img_header. A layout change therefore fails at bind time rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    imgHeaderView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a rapid double tap reaches onViewClicked once. All five click targets
    // share onViewClicked, which gets the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine stays a plain View, so no type check or cast is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Each clickable view follows the same order: find it, cast it into the activity field, keep
    // it locally for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.img_add_wechat, "field 'imgAddWechat' and method 'onViewClicked'");
    target.imgAddWechat = Utils.castView(view, R.id.img_add_wechat, "field 'imgAddWechat'", ImageView.class);
    imgAddWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCallPhone' and method 'onViewClicked'");
    target.imgCallPhone = Utils.castView(view, R.id.img_call_phone, "field 'imgCallPhone'", ImageView.class);
    imgCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_leave_msg, "field 'imgLeaveMsg' and method 'onViewClicked'");
    target.imgLeaveMsg = Utils.castView(view, R.id.img_leave_msg, "field 'imgLeaveMsg'", ImageView.class);
    imgLeaveMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.llytContact = Utils.findRequiredViewAsType(source, R.id.llyt_contact, "field 'llytContact'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerDetailActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call even if this
    // method fails partway.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPublishTime = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.imgAddWechat = null;
    target.imgCallPhone = null;
    target.imgLeaveMsg = null;
    target.llParent = null;
    target.ninegridview = null;
    target.llytContact = null;
    target.imgView = null;
    target.cvImg = null;
    target.ivPlay = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and those
    // listeners hold the activity.
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    imgAddWechatView.setOnClickListener(null);
    imgAddWechatView = null;
    imgCallPhoneView.setOnClickListener(null);
    imgCallPhoneView = null;
    imgLeaveMsgView.setOnClickListener(null);
    imgLeaveMsgView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
