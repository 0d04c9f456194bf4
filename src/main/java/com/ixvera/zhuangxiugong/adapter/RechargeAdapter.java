/*
 * Lists recharge options, each shown as its money value followed by "元". The tapped RechargeBean
 * goes to the listener; taps made before setOnClickListener is called do nothing.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.RechargeBean;

import java.util.List;

/**
 * 充值套餐: 每行一个金额, 点一行交给 onClick.
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    private onClickListener listener;

    public RechargeAdapter(Context context, List<RechargeBean> list) {
        super(R.layout.item_recharge, list);
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onClick(getData().get(position));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeBean item) {
        // The money value is appended as is; for example, a value of 50 shows "50元".
        holder.setText(R.id.tv_money, item.getMoney() + "元");
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(RechargeBean data);
    }
}
