/*
 * District column of the picker. It shows each area name and reports the tapped area to the
 * listener. Unlike the province and city columns, it keeps no selection state and does not redraw
 * on tap.
 */
package com.ixvera.zhuangxiugong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;

import java.util.List;

/**
 * 三级联动 - 区: 点击即选定
 */
public class PDistrictAdapter extends BaseQuickAdapter<PrivinceListBean.CiytBean.AreaBean, BaseViewHolder> {

    public PDistrictAdapter(int layoutResId, List<PrivinceListBean.CiytBean.AreaBean> list, PDistrictAdapterListener listener) {
        super(layoutResId, list);
        setOnItemClickListener((adapter, view, position) -> listener.itemClick(getData().get(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivinceListBean.CiytBean.AreaBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
    }

    public interface PDistrictAdapterListener {
        void itemClick(PrivinceListBean.CiytBean.AreaBean model);
    }
}
