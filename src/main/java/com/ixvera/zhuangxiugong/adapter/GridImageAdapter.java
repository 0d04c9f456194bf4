/*
 * Shows picked media as a grid with an optional trailing add cell. The add cell exists only while
 * fewer than selectMax items are held. It sits at position list.size(), gets its own view type and
 * layout, and forwards taps to onAddPicClickListener. Media cells load the path chosen by
 * MyApplication.selectPhotoShow and hide the delete icon.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页选中的图片/视频网格; 未满 selectMax 时末尾是一个添加格, 点它回调 onAddPicClick
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items before the add cell disappears. setSelectMax changes it without
     * notifying, so call it before setList or refresh afterwards.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** 持有调用方的列表 (不复制), 之后对它的增删只需 notifyDataSetChanged */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items and selectMax 9, positions 0 to 2 are media and position 3 is the add cell.
        return position == list.size() ? TYPE_ADD : 0;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items and selectMax 9 give 4 cells; 9 items give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ADD ? R.layout.item_add_img : R.layout.item_image_edit;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        // The shared item_image_edit layout carries a delete icon that this grid does not use.
        holder.itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        ImageView image = holder.itemView.findViewById(R.id.iv_image);
        ImageUtils.getPic(MyApplication.selectPhotoShow(context, list.get(position)), image, context, R.mipmap.ic_default_wide);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
