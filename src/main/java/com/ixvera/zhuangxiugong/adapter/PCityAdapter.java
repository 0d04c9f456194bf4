/*
 * City column of the province–city–district picker. Tapping a city clears check on every city,
 * sets it to 1 on the tapped one, redraws the list and then reports the city to the listener.
 * convert picks the name color from check, so after a tap only the tapped row shows the selected
 * color.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;

import java.util.List;

/**
 * 三级联动 - 市: 点击的市高亮 (check = 1), 其余取消
 */
public class PCityAdapter extends BaseQuickAdapter<PrivinceListBean.CiytBean, BaseViewHolder> {

    public PCityAdapter(int layoutResId, List<PrivinceListBean.CiytBean> list, PCityAdapterListener listener) {
        super(layoutResId, list);
        setOnItemClickListener((adapter, view, position) -> {
            for (PrivinceListBean.CiytBean bean : getData()) {
                bean.setCheck(0);
            }
            getData().get(position).setCheck(1);
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // also be redrawn in the normal color.
            notifyDataSetChanged();
            listener.itemClick(getData().get(position));
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivinceListBean.CiytBean bean) {
        holder.setText(R.id.tv_name, bean.getName())
                .setTextColor(R.id.tv_name, Color.parseColor(bean.getCheck() == 1 ? "#4167FF" : "#333333"));
    }

    public interface PCityAdapterListener {
        void itemClick(PrivinceListBean.CiytBean model);
    }
}
