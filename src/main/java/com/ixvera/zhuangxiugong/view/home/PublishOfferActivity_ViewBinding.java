/*
 * Looks up each of PublishOfferActivity's views in the given root and type-checks it into the
 * activity's field. It keeps the four clickable views in fields of this binding, so unbind can
 * later null the activity's fields and detach those listeners. unbind may run only once.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.CustomRecyclerView;

/**
 * Connects the offer screen's views and routes clicks on imgBack, tv_publish, lay_picture and
 * lay_video to onViewClicked.
 */
public class PublishOfferActivity_ViewBinding implements Unbinder {
  private PublishOfferActivity target;

  /**
   * Holds the tv_publish view; this and the next three fields (lay_picture, lay_video, imgBack, in
   * that order) keep each clickable view so unbind can detach its listener.
   */
  private View view7f09052d;

  private View view7f09027c;

  private View view7f09027e;

  private View view7f09021a;

  /**
   * Roots the lookups at the decor view, so the activity must already have its content view set.
   */
  public PublishOfferActivity_ViewBinding(PublishOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishOfferActivity_ViewBinding(final PublishOfferActivity target, View source) {
    this.target = target;

    View view;
    // tv_publish is found as a plain View first so one object can fill the field, the listener and
    // the unbind slot; castView then fails with the field's name if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view7f09052d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editors, image views and labels get no listener and are only type-checked into their
    // fields.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_picture, "field 'mLayPicture' and method 'onViewClicked'");
    target.mLayPicture = Utils.castView(view, R.id.lay_picture, "field 'mLayPicture'", LinearLayout.class);
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_video, "field 'mLayVideo' and method 'onViewClicked'");
    target.mLayVideo = Utils.castView(view, R.id.lay_video, "field 'mLayVideo'", LinearLayout.class);
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlvPhoto must be a CustomRecyclerView in the layout, not just any view, or the lookup fails.
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // imgBack is bound last; if any earlier lookup fails, the constructor throws and the listeners
    // already set stay in place.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, since target is nulled before the fields are cleared.
   */
  @Override
  public void unbind() {
    PublishOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublish = null;
    target.etTitle = null;
    target.etContent = null;
    target.mIvPicture = null;
    target.mLayPicture = null;
    target.mIvVideo = null;
    target.mLayVideo = null;
    target.rlvPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.imgBack = null;

    // Detaching the listeners releases each anonymous listener's captured activity.
    view7f09052d.setOnClickListener(null);
    view7f09052d = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}
