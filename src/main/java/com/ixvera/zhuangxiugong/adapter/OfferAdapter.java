/*
 * Lists PublishData rows with title, content and creation time. A row tap passes its position to
 * onClickListener.onClick. A delete tap opens a DeletePop, and only after the user confirms does
 * it pass the item and its current index to onDelete. A row is removed only when setDeleteItem is
 * called.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PublishData;
import com.ixvera.zhuangxiugong.pop.DeletePop;

import java.util.List;

/**
 * 我的发布-招工: 标题、内容、时间; 点一行交给 onClick, 点删除先确认 (DeletePop) 再交给 onDelete,
 * 删除成功后由 setDeleteItem 移除该行.
 */
public class OfferAdapter extends BaseQuickAdapter<PublishData, BaseViewHolder> {
    private final Context mContext;
    private onClickListener listener;

    public OfferAdapter(Context context, List<PublishData> list) {
        super(R.layout.item_offer, list);
        mContext = context;
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onClick(position);
            }
        });
        addChildClickViewIds(R.id.tv_delete);
        setOnItemChildClickListener((adapter, view, position) -> {
            PublishData item = getData().get(position);
            // The Context is cast to Activity for the popup, so the adapter must be built with an
            // Activity context or this tap throws ClassCastException.
            DeletePop pop = new DeletePop((Activity) mContext);
            pop.setDeleteListener(() -> {
                if (listener != null) {
                    // The index is taken at confirm time because the list can change while the
                    // popup is open. If the item is gone, indexOf gives -1, which setDeleteItem
                    // ignores.
                    listener.onDelete(item, getData().indexOf(item));
                }
            });
            pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishData item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreate_time());
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setDeleteItem(int position) {
        // Out-of-range positions, including -1, are ignored.
        if (position >= 0 && position < getData().size()) {
            removeAt(position);
        }
    }

    public interface onClickListener {
        void onClick(int position);

        void onDelete(PublishData publishData, int position);
    }
}
