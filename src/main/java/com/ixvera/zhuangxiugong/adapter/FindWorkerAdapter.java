/*
 * Turns a list of EmployListBean.DataBean into rows of item_find_worker. Each holder gets its
 * views through ButterKnife when it is created, and its avatar and text on every bind. Data comes
 * in only through setList, and rows are read straight from that list at bind time.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.response.EmployListBean;
import com.ixvera.zhuangxiugong.view.decorator.WorkerDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工人: 招工帖列表 (发布人、时间、标题、内容); 点一行打开招工详情 (int extra published_id).
 */
public class FindWorkerAdapter extends RecyclerView.Adapter<FindWorkerAdapter.MyHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount is 0 before the first setList. setList replaces the
     * reference, and getItemCount also treats a null list as empty.
     */
    private List<EmployListBean.DataBean> list = new ArrayList<>();

    public FindWorkerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself: load-more appends to getList() and passes that same list back here.
     */
    public void setList(List<EmployListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<EmployListBean.DataBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_find_worker, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        EmployListBean.DataBean bean = list.get(position);
        ImageUtils.getPic(bean.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        holder.tvName.setText(bean.getUser_nickname());
        holder.tvTime.setText(bean.getOther_day());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        // The listener captures this row's bean rather than its position, so a tap opens the post
        // the row was last bound to even if the list has shifted since.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, WorkerDetailActivity.class).putExtra("published_id", bean.getId())));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        CircleImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyHolder(View view) {
            super(view);
            // Binds the @BindView fields to views inside this row's layout; all five must exist in
            // item_find_worker or the bind fails.
            ButterKnife.bind(this, view);
        }
    }
}
