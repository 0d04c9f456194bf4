/*
 * Binds each CommentListBean to an item_discuss row. It shows the avatar, name, text, time and a
 * block of replies, and passes taps on 回复 to a listener. The listener can be set at any time,
 * since it is read only when a tap happens.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommentListBean;

import java.util.List;

/**
 * 评论列表: one row per comment with its replies under it; 回复 hands the comment and its row to the
 * listener. The list is the caller's own, so its changes show after a notify.
 */
public class DiscussPopAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    private Activity activity;
    private DiscussAdapterListener listener;

    public DiscussPopAdapter(Activity activity, List<CommentListBean> list) {
        super(R.layout.item_discuss, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean bean) {
        // While loading, and when the image is missing, the default header picture is shown.
        ImageUtils.getPic(bean.getHead_img(), holder.getView(R.id.img_header), activity, R.mipmap.ic_default_header);
        holder.setText(R.id.tv_name, bean.getUser_nickname());
        holder.setText(R.id.tv_content, bean.getComment_content());
        holder.setText(R.id.tv_time, bean.getCreate_time());
        // Replies are joined one per line as nickname：text. For example, two replies give
        // "a：x\nb：y"; with no replies the string stays empty.
        StringBuilder replies = new StringBuilder();
        if (bean.getReply_content() != null) {
            for (CommentListBean.ReplyContentBean reply : bean.getReply_content()) {
                replies.append(replies.length() > 0 ? "\n" : "").append(reply.getUser_nickname()).append("：").append(reply.getComment_content());
            }
        }
        holder.setText(R.id.tv_reply_content, replies);
        // An empty builder hides the reply view, so rows without replies take no space for it.
        holder.setGone(R.id.tv_reply_content, replies.length() == 0);
        holder.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read at tap time, so it gives the row's current place
                    // even after items above it change.
                    listener.setReply(bean, holder.getLayoutPosition());
                }
            }
        });
    }

    public void setDiscussListener(DiscussAdapterListener listener) {
        this.listener = listener;
    }

    public interface DiscussAdapterListener {
        void setReply(CommentListBean bean, int position);
    }
}
