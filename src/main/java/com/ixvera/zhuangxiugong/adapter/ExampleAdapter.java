/*
 * Binds PublishData items to item_example rows, showing cover, title and time, with a play icon
 * only for is_type 1. Taps on a row and taps on its tv_top child both go to one listener, set by
 * setOnClickListener, which gets the adapter position.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PublishData;

import java.util.List;

/**
 * 我的发布-案例: 封面、标题、时间; 点一行交给 onClick, 点 "置顶" 交给 exampleTop.
 */
public class ExampleAdapter extends BaseQuickAdapter<PublishData, BaseViewHolder> {
    private final Context mContext;
    private onClickListener listener;

    public ExampleAdapter(Context context, List<PublishData> list) {
        super(R.layout.item_example, list);
        mContext = context;
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onClick(position);
            }
        });
        // Registering tv_top routes its taps to the child-click listener and not to the row's item
        // click.
        addChildClickViewIds(R.id.tv_top);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.exampleTop(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishData item) {
        ImageUtils.getPic(item.getThumb(), holder.getView(R.id.img_view), mContext, R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time())
                .setGone(R.id.iv_play, item.getIs_type() != 1);
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(int position);

        void exampleTop(int position);
    }
}
