/*
 * Feeds an indexable city list: it inflates index title rows and city rows, shows each city's name
 * with an added or add label, and on tapping that label marks the city selected, redraws and
 * passes the city to the listener. The selected flag lives on the CityEntity itself, so whoever
 * owns the data list sees the change without a callback.
 */
package com.ixvera.zhuangxiugong.view.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityEntity> {
    private CityAdapterListener listener;

    private Context context;
    private LayoutInflater mInflater;
    /**
     * The inflater is taken from the given context once and reused for every row.
     */
    public CityAdapter(Context context, CityAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_city,parent,false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_area_lis,parent,false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv_title.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv_name.setText(entity.getName());
        // Selected cities show a grey "已添加" label, others a dark "添加" label, so a recycled holder
        // always gets both text and color reset.
        if (entity.isSelect()) {
            vh.tv_add.setText("已添加");
            vh.tv_add.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            vh.tv_add.setText("添加");
            vh.tv_add.setTextColor(context.getResources().getColor(R.color.color_333));
        }
        // The click listener is set again on each bind so it captures the entity now shown in this
        // recycled holder.
        vh.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A city that is already selected is ignored, so the listener gets at most one
                // addClick per city until something clears its flag.
                if (entity.isSelect()) {
                    return;
                }
                entity.setSelect(true);
                // The redraw comes before the callback so the label turns grey even if the
                // listener changes other state.
                notifyDataSetChanged();
                listener.addClick(entity);
            }
        });
    }

    public void setStateChange(String name) {

    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_name,tv_add;
        public ContentVH(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_brand_item_title);
            tv_add = view.findViewById(R.id.tv_add);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_title;
        public IndexVH(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Receives each city the moment it is newly marked selected from its row.
     */
    public interface CityAdapterListener {
        void addClick(CityEntity entity);
    }
}
