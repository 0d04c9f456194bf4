/*
 * Connects a PublishExampleActivity to its layout. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. For ten clickable views it
 * attaches a debounced listener that sends every click to the activity's single
 * onViewClicked(View), which tells the views apart by the one passed in. The clickable views are
 * also kept in this object's own fields so that unbind can remove their listeners later. Build the
 * binding before the activity reads those fields, and call unbind only once, because a second call
 * throws.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.CustomRecyclerView;

public class PublishExampleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind treats null
   * here as proof that it already ran.
   */
  private PublishExampleActivity target;

  /**
   * Keeps the publish text view so unbind can remove its click listener. Each View field below
   * does the same for one other clickable view.
   */
  private View view7f09052d;

  private View view7f0902c7;

  private View view7f0902f2;

  private View view7f0902cd;

  private View view7f0902be;

  private View view7f0902a8;

  private View view7f0902ea;

  private View view7f0902cc;

  private View view7f0902d9;

  private View view7f090254;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public PublishExampleActivity_ViewBinding(PublishExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing under source or the view
   * has the wrong type. A layout without any one of these ids fails here instead of leaving a null
   * field.
   */
  public PublishExampleActivity_ViewBinding(final PublishExampleActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view7f09052d = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until the main thread has handled the first one, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Each row follows the same pattern: the container is both a field and a click source, while
    // the TextView bound just before it is only a field.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuxing = Utils.findRequiredViewAsType(source, R.id.tv_huxing, "field 'tvHuxing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huxing, "field 'llHuxing' and method 'onViewClicked'");
    target.llHuxing = Utils.castView(view, R.id.ll_huxing, "field 'llHuxing'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onViewClicked'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mode, "field 'llMode' and method 'onViewClicked'");
    target.llMode = Utils.castView(view, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only stored in fields and get no click handling.
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tv_publish_name, "field 'tvPublishName'", TextView.class);
    // The back image is never stored in the activity; only its listener is bound, so view7f090254
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every activity field this binding filled, then removes each listener it attached, so
   * neither the views nor the activity stay reachable through this object.
   */
  @Override
  public void unbind() {
    PublishExampleActivity target = this.target;
    // The field is copied to a local and nulled before the work starts, so a second call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even if the activity instance itself is kept.
    target.tvPublish = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvType = null;
    target.llType = null;
    target.tvName = null;
    target.llName = null;
    target.tvHuxing = null;
    target.llHuxing = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvStyle = null;
    target.llStyle = null;
    target.tvMode = null;
    target.llMode = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.rlvPhoto = null;
    target.llParent = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPublishName = null;

    // Each listener is an anonymous object that holds the activity, so it is removed first. The
    // field is nulled only afterwards, because the field is the only handle to that view.
    view7f09052d.setOnClickListener(null);
    view7f09052d = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
  }
}
