/*
 * Binds SearchActivity's search box, three tab labels and pager into its fields. It then finds
 * five click sources by id in a loop and points each at onViewClicked through a debounced
 * listener. unbind may run once; it nulls the fields and detaches every listener kept in that
 * array.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the clickable views in the same order as ids, so unbind can detach every listener
   * without a field per view.
   */
  private View[] clickViews;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager.class);
    // tv_video, tv_img and tv_user are already bound as fields above; looking them up again here
    // returns the same views for their listeners.
    int[] ids = {R.id.imgBack, R.id.tv_search, R.id.tv_video, R.id.tv_img, R.id.tv_user};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvUser = null;
    target.vpSearch = null;
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
