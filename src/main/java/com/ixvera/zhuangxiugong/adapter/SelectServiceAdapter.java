/*
 * Multi-select tag list. Each tap toggles the tapped ServiceBean's check between 0 and 1 and
 * redraws only that row, so any number of tags can be selected at once. Callers read the selection
 * back through getListData, which returns the adapter's own list with the check values as the taps
 * left them.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ServiceBean;

import java.util.List;

/**
 * 服务范围/擅长风格的多选标签, 点击选中或取消; mode 6 (服务区域) 的标签带删除角标.
 */
public class SelectServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    /**
     * Fixed at construction. Only the value 6 shows the delete badge on each tag.
     */
    private int mode;

    public SelectServiceAdapter(Context context, int mode) {
        // The adapter starts with no data; setListData supplies it.
        super(R.layout.item_select_job);
        this.mode = mode;
        setOnItemClickListener((adapter, view, position) -> {
            ServiceBean bean = getData().get(position);
            // Any check value other than 1 counts as unselected and becomes 1.
            bean.setCheck(bean.getCheck() == 1 ? 0 : 1);
            notifyItemChanged(position);
        });
    }

    public void setListData(List<ServiceBean> list) {
        setList(list);
    }

    public List<ServiceBean> getListData() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceBean bean) {
        boolean check = bean.getCheck() == 1;
        holder.setText(R.id.tv_job, bean.getName())
                .setGone(R.id.img_delete, mode != 6)
                .setTextColor(R.id.tv_job, Color.parseColor(check ? "#FFFFFF" : "#333333"))
                .setBackgroundResource(R.id.tv_job, check ? R.drawable.shape_blue_circle_4167ff : R.drawable.shape_gray_circle_f3f3f3);
    }
}
