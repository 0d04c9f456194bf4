package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds LocationActivity's views by id and routes clicks on back, search and location to
 * target.onClick. A required lookup throws if the layout lacks the id.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View imgBackView;
  private View searchView;
  private View locationView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public LocationActivity_ViewBinding(LocationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    // Views with click listeners are kept in fields so unbind can detach them.
    imgBackView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlyProvince = Utils.findRequiredViewAsType(source, R.id.rly_province, "field 'mRlyProvince'", RecyclerView.class);
    target.mRlyCity = Utils.findRequiredViewAsType(source, R.id.rly_city, "field 'mRlyCity'", RecyclerView.class);
    target.mRlyDistrict = Utils.findRequiredViewAsType(source, R.id.rly_district, "field 'mRlyDistrict'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // target is nulled before the fields, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mRlyProvince = null;
    target.mRlyCity = null;
    target.mRlyDistrict = null;
    target.tvLocation = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
