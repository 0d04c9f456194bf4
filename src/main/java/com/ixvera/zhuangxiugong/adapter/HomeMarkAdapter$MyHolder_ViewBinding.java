/*
 * Binds each view field of a HomeMarkAdapter.MyHolder to its child view inside an item layout, and
 * later clears those fields again. The constructor looks up every id under the given source view,
 * casts it to the field's type and stores it on the holder. unbind nulls the same fields and drops
 * the holder reference, so each binding can be unbound only once.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

public class HomeMarkAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HomeMarkAdapter.MyHolder target;

  public HomeMarkAdapter$MyHolder_ViewBinding(HomeMarkAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing under source, or the view has another type,
    // Utils throws instead of leaving the field null. The quoted field name appears in that error
    // message.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llytComment = Utils.findRequiredViewAsType(source, R.id.llyt_comment, "field 'llytComment'", LinearLayout.class);
    target.llytReply = Utils.findRequiredViewAsType(source, R.id.llyt_reply, "field 'llytReply'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvReplyComment = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment, "field 'tvReplyComment'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMarkAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields marks this binding as used.
    this.target = null;

    // Nulling each view lets the holder outlive its views without keeping them reachable through
    // these fields.
    target.imgHeader = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvMark = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDiscuss = null;
    target.tvLike = null;
    target.tvCollect = null;
    target.imgShare = null;
    target.imgView = null;
    target.cvImg = null;
    target.ninegridview = null;
    target.tvEdit = null;
    target.llytComment = null;
    target.llytReply = null;
    target.tvComment = null;
    target.tvReplyComment = null;
    target.tvReplyNum = null;
  }
}
