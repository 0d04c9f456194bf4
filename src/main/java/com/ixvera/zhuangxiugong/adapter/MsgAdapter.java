/*
 * Shows MessageInfo rows with name, content, time and an unread badge, and reports taps by
 * position to an onClickListener. Clearing a badge is the caller's step: after handling a tap it
 * calls setPositionChange, which zeroes the row's count and redraws only that row.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageInfo;

import java.util.List;

/**
 * The six rows of the message centre: name, latest notice, its time and the unread badge.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MyHolder> {
    private Context context;
    /**
     * The caller's list, held by reference. It must be non-null, and setPositionChange changes its
     * counts in place.
     */
    private List<MessageInfo> list;
    private onClickListener listener;

    public MsgAdapter(Context context, List<MessageInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MessageInfo item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getCreate_time());
        // 未读数角标，超过99显示99+
        if (item.getNum() > 0) {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvNum.setText(item.getNum() > 99 ? "99+" : item.getNum() + "");
        } else {
            holder.tvNum.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it reflects the
            // row's current place.
            if (listener != null) listener.onClick(holder.getAdapterPosition());
        });
    }

    /**
     * 点击后清除该行的未读角标
     */
    public void setPositionChange(int position) {
        // position must be a valid index. The list item itself is changed, so the zero count
        // survives later binds.
        list.get(position).setNum(0);
        notifyItemChanged(position);
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickListener {
        void onClick(int position);
    }
}
