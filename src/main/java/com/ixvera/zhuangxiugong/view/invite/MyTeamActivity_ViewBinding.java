/*
 * Connects MyTeamActivity's annotated fields and its onViewClicked handler to views found by id
 * under a source view, and later undoes that. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is looked up once and also kept
 * privately, so unbind can remove its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyTeamActivity target;

  private View view7f090514;

  private View view7f0904e7;

  private View view7f0903cb;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_my_invite, "field 'tvMyInvite' and method 'onViewClicked'");
    target.tvMyInvite = Utils.castView(view, R.id.tv_my_invite, "field 'tvMyInvite'", TextView.class);
    view7f090514 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recInvite = Utils.findRequiredViewAsType(source, R.id.rec_invite, "field 'recInvite'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rel_back has no field, only a click handler, so it is looked up but not cast.
    view = Utils.findRequiredView(source, R.id.rel_back, "method 'onViewClicked'");
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyInvite = null;
    target.tvFriend = null;
    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recInvite = null;
    target.refreshLayout = null;

    // Each listener holds the activity; clearing them lets the activity be released.
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
  }
}
