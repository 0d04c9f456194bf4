/*
 * Shows CareerBean names as tabs. The tab at index chosed is drawn in blue_4167FF at size 17, and
 * the rest in black_606378 at size 15. A tap only forwards the position to onClickLisnter. The
 * highlight moves only when the caller calls chosePosition, which redraws every tab.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CareerBean;

/**
 * 关注 / 收藏页顶部的职业标签 (setList 给数据); 选中的一项 (chosePosition) 蓝色放大, 点一项交给 onClickLisnter.
 */
public class MarkTitleAdapter extends BaseQuickAdapter<CareerBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Defaults to 0, so the first tab starts highlighted.
     */
    private int chosed = 0;
    private onClickLisnter lisnter;

    public MarkTitleAdapter(Context context) {
        super(R.layout.item_mark_title);
        mContext = context;
        setOnItemClickListener((adapter, view, position) -> {
            if (lisnter != null) {
                lisnter.onClicke(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, CareerBean item) {
        boolean chose = holder.getAdapterPosition() == chosed;
        holder.setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, mContext.getResources().getColor(chose ? R.color.blue_4167FF : R.color.black_606378));
        // setTextSize with a plain float uses sp units.
        holder.<android.widget.TextView>getView(R.id.tv_title).setTextSize(chose ? 17 : 15);
    }

    public void chosePosition(int position) {
        chosed = position;
        notifyDataSetChanged();
    }

    public void setOnClickLisnter(onClickLisnter lisnter) {
        this.lisnter = lisnter;
    }

    public interface onClickLisnter {
        void onClicke(int position);
    }
}
