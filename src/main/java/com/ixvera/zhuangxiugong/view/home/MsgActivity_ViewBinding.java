package com.ixvera.zhuangxiugong.view.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

/**
 * Binds recMsg from rec_msg. The lookup throws if the layout lacks that id, and unbind may run
 * only once.
 */
public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  public MsgActivity_ViewBinding(MsgActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    target.recMsg = Utils.findRequiredViewAsType(source, R.id.rec_msg, "field 'recMsg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMsg = null;
  }
}
