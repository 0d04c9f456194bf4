/*
 * Read-only list of MessageBean notices. Each row shows the sender's head image, nickname, a
 * content line and the other_day text. The type passed to the constructor is fixed and only
 * chooses the default content line used when a message has no body. The list is held by reference,
 * so the caller's changes show after the caller notifies the adapter.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageBean;

import java.util.List;

/**
 * Comment (type 2), like (3) and collect (4) notices: who, what, when. Read-only rows.
 */
public class SysLikeAdapter extends RecyclerView.Adapter<SysLikeAdapter.MyHolder> {
    private Context context;
    private int type;
    private List<MessageBean> list;

    public SysLikeAdapter(Context context, int type, List<MessageBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_like, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MessageBean item = list.get(position);
        ImageUtils.getPic(item.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        holder.tvName.setText(item.getUser_nickname());
        // Type 2 gives the comment text, 4 gives the collect text, and every other value,
        // including 3, gives the like text.
        String text = type == 2 ? "评论了你" : type == 4 ? "收藏了你的作品" : "赞了你的作品";
        // A non-empty body wins. For example, a type 4 message with an empty or null body shows
        // the collect text instead.
        holder.tvContent.setText(TextUtils.isEmpty(item.getBody()) ? text : item.getBody());
        holder.tvTime.setText(item.getOther_day());
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, since the count is read from it directly.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
