/*
 * Renders a list of IntroduceBean rows, each with avatar, nickname, mobile number and creation
 * time. Rows are inflated from item_invite, with views bound through ButterKnife. Rows have no
 * click handling.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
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
import com.ixvera.zhuangxiugong.bean.IntroduceBean;

import java.util.List;

/**
 * 我的团队: 被邀请人的头像、昵称、手机号和注册时间
 */
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.MyHolder> {
    private Context context;
    /**
     * Held by reference and read on every bind. The caller must pass a non-null list and call the
     * adapter's notify methods after changing it.
     */
    private List<IntroduceBean> list;

    public InviteAdapter(Context context, List<IntroduceBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        IntroduceBean item = list.get(position);
        ImageUtils.getPic(item.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        holder.tvName.setText(item.getUser_nickname());
        holder.tvPhone.setText(item.getMobile());
        holder.tvTime.setText(item.getCreate_time());
    }

    @Override
    public int getItemCount() {
        // Counts only the caller's list; an empty list shows no rows.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyHolder(View view) {
            super(view);
            // Fills the four @BindView fields from this row's view; each must exist in
            // item_invite.
            ButterKnife.bind(this, view);
        }
    }
}
