/*
 * Shows ImageBean items as a grid of editable cells, with a trailing add cell while fewer than
 * selectMax items are held. Delete taps are not acted on here: they report the row's current
 * position to onDeleteListener, and the caller decides whether to call delete. The list is the
 * caller's own, so setList and getData share it with the caller.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例发布/编辑页的图片网格 (已上传的图片或本地视频); 每格右上角删除, 未满 selectMax 时末尾是添加格
 */
public class ImageEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    private onDeleteListener onDeleteListener;
    private List<ImageBean> list = new ArrayList<>();
    private int selectMax = 9;

    public ImageEditAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setOnDeleteListener(onDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** 持有调用方的列表 (不复制) */
    public void setList(List<ImageBean> list) {
        // The list must not be null, since getItemCount reads its size directly.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ImageBean> getData() {
        return list;
    }

    public void delete(int position) {
        list.remove(position);
        // A full refresh rather than a removal notice, because the add cell can reappear. With
        // selectMax 9, deleting from 9 items leaves 8 items and 9 cells, the last being the add
        // cell.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : 0;
    }

    @Override
    public int getItemCount() {
        // Example: 4 items and selectMax 9 give 5 cells, with position 4 being the add cell.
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
        ImageView image = holder.itemView.findViewById(R.id.iv_image);
        ImageUtils.getPic(list.get(position).getPath(), image, context, R.mipmap.ic_default_wide);
        holder.itemView.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // getAdapterPosition is read at tap time, so earlier deletions that shifted this
                // row are taken into account.
                onDeleteListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeleteListener {
        void onDelete(int position);
    }
}
