/*
 * Lists system MessageBean notices with their body and other_day text. Tapping a row's delete view
 * reports the message and its current position to SystemMsgListener without changing the list. The
 * caller then calls setDeleteItem with that position once deletion succeeds, which removes the
 * message from the list shared with the caller and animates the row out.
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
import com.ixvera.zhuangxiugong.bean.MessageBean;

import java.util.List;

/**
 * System notices: the text, when it came, and a delete button handed to SystemMsgListener.
 */
public class SysMsgAdapter extends RecyclerView.Adapter<SysMsgAdapter.MyHolder> {
    private Context context;
    private List<MessageBean> list;
    private SystemMsgListener listener;

    public SysMsgAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_msg, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MessageBean item = list.get(position);
        holder.tvContent.setText(item.getBody());
        holder.tvTime.setText(item.getOther_day());
        holder.tvDelete.setOnClickListener(v -> {
            // 删除后位置会变，取当前位置
            int pos = holder.getAdapterPosition();
            // NO_POSITION appears while a row is being removed or before layout catches up; taps
            // in that state are ignored.
            if (listener != null && pos != RecyclerView.NO_POSITION) listener.setMessageDelete(list.get(pos), pos);
        });
    }

    public void setSystemMsgListener(SystemMsgListener listener) {
        this.listener = listener;
    }

    /**
     * 删除成功后移除该行
     */
    public void setDeleteItem(int position) {
        // The position must be inside the list. Because the list is the caller's own object, this
        // removal also changes the caller's copy.
        list.remove(position);
        // An item-level notify, rather than a full refresh, keeps the remaining rows'
        // getAdapterPosition values in step with the shortened list.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SystemMsgListener {
        void setMessageDelete(MessageBean bean, int position);
    }
}
