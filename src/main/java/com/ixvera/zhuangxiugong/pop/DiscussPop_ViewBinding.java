/*
 * Binds the eight DiscussPop view fields to views found by id in the given root view, and clears
 * them again on unbind. findRequiredViewAsType fails at bind time if an id is missing from the
 * layout or has a different view type. No click listeners are attached here; DiscussPop sets its
 * own.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscussPop_ViewBinding implements Unbinder {
  private DiscussPop target;

  public DiscussPop_ViewBinding(DiscussPop target, View source) {
    this.target = target;

    target.etView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'etView'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recTalkList = Utils.findRequiredViewAsType(source, R.id.rec_talk_list, "field 'recTalkList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'llytTop'", LinearLayout.class);
    target.llytTvComment = Utils.findRequiredViewAsType(source, R.id.llyt_tv_comment, "field 'llytTvComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscussPop target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.etView = null;
    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recTalkList = null;
    target.refreshLayout = null;
    target.llytTop = null;
    target.llytTvComment = null;
  }
}
