/*
 * Lists people found by a search. Each row shows an avatar, a nickname, an optional business name,
 * a work name, a distance and a nine-grid of images. The adapter reads directly from the list
 * passed to its constructor. Tapping a row opens PersonHomeActivity with the person's id passed as
 * a string extra.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.UserData;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonAdapter extends RecyclerView.Adapter<SearchPersonAdapter.MyHolder> {

    private Context context;
    private List<UserData> list;

    /**
     * The caller's list replaces the new ArrayList, so the adapter shares that list. Changes the
     * caller makes to it appear after a notify, and a null list makes getItemCount throw.
     */
    public SearchPersonAdapter(Context context, List<UserData> list) {
        this.list = new ArrayList<>();
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_person, parent, false);
        return new SearchPersonAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        UserData data = list.get(position);
        ImageUtils.getPic(data.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        holder.tvName.setText(data.getUser_nickname());
        // TextUtils.isEmpty treats null and "" alike, so a missing business name hides the job
        // label entirely.
        if (TextUtils.isEmpty(data.getBusiness_name())) {
            holder.tvJob.setVisibility(View.GONE);
        } else {
            holder.tvJob.setVisibility(View.VISIBLE);
            holder.tvJob.setText(data.getBusiness_name());
        }
        holder.tvState.setText(data.getWork_name());
        // An empty distance shows as "0km". Otherwise the suffix is appended, so "3.2" becomes
        // "3.2km".
        holder.tvDistance.setText(TextUtils.isEmpty(data.getDistance()) ? "0km" : data.getDistance() + "km");

        holder.ninegridview.setUrlList(data.getImages_url());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is converted to a string before being sent, so a receiver must read it as
                // a string. For example, id 42 is sent as "42".
                context.startActivity(new Intent(context, PersonHomeActivity.class).
                        putExtra("id", "" + data.getId()));

            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position gets its own view type, so a holder is reused only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
