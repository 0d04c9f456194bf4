/*
 * Shows a list of people entries in a RecyclerView, one row each with avatar, nickname, work and
 * business labels, distance and an image grid. The adapter owns its list: setList replaces the
 * contents, addList appends, and clearList empties it, each followed by a full refresh. Tapping
 * the avatar opens PersonHomeActivity for that entry's id.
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class DecoratorAdapter extends RecyclerView.Adapter<DecoratorAdapter.MyHolder> {
    /**
     * Never reassigned, so getList hands out the same list the adapter renders. Outside changes to
     * it show only after a notify call.
     */
    private List<DecorationList.DataBeanX.DataBean>list=new ArrayList<>();
    private Context context;
    public List<DecorationList.DataBeanX.DataBean> getList() {
        return list;
    }
    public void setList(List<DecorationList.DataBeanX.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void addList(List<DecorationList.DataBeanX.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void clearList(){
        list.clear();
        notifyDataSetChanged();
    }
    public DecoratorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_decorator, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DecorationList.DataBeanX.DataBean dataBean=list.get(position);
        ImageUtils.getPic(dataBean.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        // Each label gets "未知" as its fallback text from getDefaultString.
        holder.tvName.setText(StringUtils.getDefaultString(dataBean.getUser_nickname(),"未知"));
        holder.tvState.setText(StringUtils.getDefaultString(dataBean.getWork_name(),"未知"));
        holder.tvJob.setText(StringUtils.getDefaultString(dataBean.getBusiness_name(),"未知"));
        // The distance is joined to a km suffix as it is; a value of 2 shows as 2km.
        holder.tvDestance.setText(dataBean.getDistance()+"km");
        holder.ninegridview.setUrlList(dataBean.getImages_url());


        holder.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string before it goes under the "id" extra, so the
                // receiving screen must read a string.
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("id",dataBean.getId()+""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates a new one for each new position.
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        CircleImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_destance)
        TextView tvDestance;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
