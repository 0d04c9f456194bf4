/*
 * Lists MoneyBean entries as title, creation time and signed amount, inflated from
 * item_money_detail with ButterKnife-bound views. The list is held by reference and must be
 * non-null.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MoneyBean;

import java.util.List;

/**
 * 收益明细: 标题、时间和金额 (收入带 "+", 支出是负数)
 */
public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.MyHolder> {
    private Context context;
    private List<MoneyBean> list;

    public MoneyDetailAdapter(Context context, List<MoneyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_money_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MoneyBean item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getCreate_time());
        // A null amount is treated as empty text so that startsWith can run.
        String money = item.getMoney() == null ? "" : item.getMoney();
        // Any text not starting with '-' gets a '+'. For example, '12.50' shows as '+12.50', '-3'
        // stays '-3', and a null amount shows as '+'.
        holder.tvMoney.setText(money.startsWith("-") ? money : "+" + money);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyHolder(View view) {
            super(view);
            // Binds the three fields; item_money_detail must contain tv_title, tv_time and
            // tv_money.
            ButterKnife.bind(this, view);
        }
    }
}
