/*
 * Connects a PersonDetailActivity to the views of its window through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id, casts it and stores it in the activity's
 * fields. For eleven clickable rows it also attaches a debounced listener that forwards every
 * click to target.onViewClicked. Each view with a listener is also kept in a private field here,
 * so unbind can later detach that listener. unbind clears the activity's fields and those
 * listeners, and can succeed only once per binding: a second call finds target null and throws.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Holds the bound activity plus one reference per view that got a click listener; a non-null
 * target marks a live binding.
 */
public class PersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private PersonDetailActivity target;

  /**
   * This field and the ten below each keep one view that received a click listener in the
   * constructor (this one is R.id.ll_job_main), so that unbind can set that listener back to null.
   */
  private View view7f0902c2;

  private View view7f0902c3;

  private View view7f0902d5;

  private View view7f0902ce;

  private View view7f0902f7;

  private View view7f0902d6;

  private View view7f0902e2;

  private View view7f0902f8;

  private View view7f0902a8;

  private View view7f0902ff;

  private View view7f090300;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window; the content view has to be set before this runs or the required lookups fail.
   */
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing under source or the
   * view has the wrong class, so a layout lacking any of these ids fails here at bind time. The
   * quoted strings only name the field or method for that error message.
   */
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable row, which is needed both as a typed field and as a
    // listener target.
    View view;
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // Looked up untyped first and cast afterwards, because the same view is both stored as
    // llJobMain and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_job_main, "field 'llJobMain' and method 'onViewClicked'");
    target.llJobMain = Utils.castView(view, R.id.ll_job_main, "field 'llJobMain'", LinearLayout.class);
    view7f0902c2 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
    // onViewClicked once. Every row shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the single shared handler receive which row was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvJob1 = Utils.findRequiredViewAsType(source, R.id.tv_job_1, "field 'tvJob1'", TextView.class);
    target.tvJob2 = Utils.findRequiredViewAsType(source, R.id.tv_job_2, "field 'tvJob2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_second, "field 'llJobSecond' and method 'onViewClicked'");
    target.llJobSecond = Utils.castView(view, R.id.ll_job_second, "field 'llJobSecond'", LinearLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The switch is only bound here; this class attaches no listener to it.
    target.stButton = Utils.findRequiredViewAsType(source, R.id.st_button, "field 'stButton'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onViewClicked'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Kept as a plain View because no type is requested for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'onViewClicked'");
    target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_state, "field 'llWorkState' and method 'onViewClicked'");
    target.llWorkState = Utils.castView(view, R.id.ll_work_state, "field 'llWorkState'", LinearLayout.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id right_title; binding goes by id, not by name.
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mTvRightText'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_phone, "field 'llytPhone' and method 'onViewClicked'");
    target.llytPhone = Utils.castView(view, R.id.llyt_phone, "field 'llytPhone'", LinearLayout.class);
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
    // R.id.llyt_photo gets a listener but no activity field, so after binding the only reference
    // to it is view7f090300.
    view = Utils.findRequiredView(source, R.id.llyt_photo, "method 'onViewClicked'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the remaining steps still reach
    // the activity.
    PersonDetailActivity target = this.target;
    // A second unbind ends up here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds any bound view after unbinding.
    target.imgHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvState = null;
    target.tvJob = null;
    target.llJobMain = null;
    target.tvJob1 = null;
    target.tvJob2 = null;
    target.llJobSecond = null;
    target.tvWechat = null;
    target.tvPhone = null;
    target.stButton = null;
    target.llPersonInfo = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.llNickName = null;
    target.llParent = null;
    target.llWechat = null;
    target.llPhone = null;
    target.llSex = null;
    target.llWorkState = null;
    target.llArea = null;
    target.mTvRightText = null;
    target.tvIntroduce = null;
    target.llytPhone = null;
    target.tvAddress = null;
    target.tvPhoneShow = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity. The holder field is then cleared as well.
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
