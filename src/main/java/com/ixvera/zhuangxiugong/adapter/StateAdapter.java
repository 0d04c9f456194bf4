/*
 * Single-column list of WorkStateBean names; a row tap passes that row's bean to the listener. The
 * list is null until setList is called, and getItemCount reports 0 in that case, so
 * onBindViewHolder is not reached before data arrives. setList replaces the whole list and redraws
 * every row.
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
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;

import java.util.List;

/**
 * 排序 / 工作状态的单列选项 (OrderTypePop): 每行一个名称, 点一行交给 onClick.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyHolder> {
    private Context context;
    private List<WorkStateBean> list;
    private onClickListener onClickListener;

    public StateAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<WorkStateBean> list) {
        // The list is kept as given, so later changes by the caller show only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_order_text, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        WorkStateBean bean = list.get(position);
        holder.tvJob.setText(bean.getName());
        // The lambda captures the bean bound here. Every setList triggers a full rebind, so the
        // captured bean stays current for the row.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job)
        TextView tvJob;

        public MyHolder(View view) {
            super(view);
            // Must run in the constructor so tvJob is set before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickListener {
        void onClick(WorkStateBean bean);
    }
}
