/*
 * Fills a list row with a TopInfoBean's city text, its start-to-end time range and its day count.
 * BaseQuickAdapter inflates the layout id given to the constructor and calls convert once for each
 * bound item.
 */
package com.ixvera.zhuangxiugong.adapter;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.TopInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopInfoAdapter extends BaseQuickAdapter<TopInfoBean, BaseViewHolder> {
    /**
     * Refers to the same list handed to the superclass, so both see the same items.
     */
    private List<TopInfoBean> list = new ArrayList<>();

    public TopInfoAdapter(int layoutResId, List<TopInfoBean> list) {
        super(layoutResId, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, TopInfoBean bean) {
        holder.setText(R.id.tv_top_city, bean.getCity_arr());
        holder.setText(R.id.tv_top_time, bean.getStart_time() + "至" + bean.getEnd_time());
        holder.setText(R.id.tv_top_day, bean.getDay() + "天");
    }


}
