/*
 * Click handlers are wired once in the constructor through BaseQuickAdapter. convert redraws the
 * cover, title, author, play mark and delete button from the bean and the isEdit flag. Deleting
 * takes two steps: the delete tap only reports the bean and position to MyCollectListener, and the
 * row is removed when the caller later passes the bean back to setDeleteSuceess.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CollectBean;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;

import java.util.List;

/**
 * 我的收藏: 封面、标题、作者; 点一行打开该帖 (视频进视频页, 图片进详情). 编辑状态 (1) 下每行显示删除,
 * 点删除交给 MyCollectListener, 删除成功后由 setDeleteSuceess 移除该行.
 */
public class MyCollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    private final Context mContext;
    private int isEdit = 0;
    private MyCollectListener listener;

    public MyCollectAdapter(Context context, List<CollectBean> list) {
        super(R.layout.item_my_collect, list);
        mContext = context;
        addChildClickViewIds(R.id.tv_delete);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.setDel(getData().get(position), position);
            }
        });
        setOnItemClickListener((adapter, view, position) -> {
            CollectBean item = getData().get(position);
            // The two screens get the id differently: TiktokActivity receives it as a String, and
            // ExampleDetailActivity receives the raw value of getPublished_id.
            mContext.startActivity(item.getIs_type() == 1
                    ? new Intent(mContext, TiktokActivity.class).putExtra("type", item.getPublished_type()).putExtra("id", item.getPublished_id() + "")
                    : new Intent(mContext, ExampleDetailActivity.class).putExtra("type", item.getPublished_type()).putExtra("id", item.getPublished_id()));
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectBean item) {
        ImageUtils.getPic(item.getThumb(), holder.getView(R.id.img_view), mContext, R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getUser_nickname())
                .setGone(R.id.iv_play, item.getIs_type() != 1)
                .setGone(R.id.tv_delete, isEdit != 1);
    }

    public void setCollectListener(MyCollectListener listener) {
        this.listener = listener;
    }

    /** 1 编辑 (显示删除), 0 完成. */
    public void setIsEditChange(int isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setDeleteSuceess(CollectBean data, int position) {
        // The row is found again with indexOf on the current data rather than by the given
        // position, so a position that shifted after the tap does not remove the wrong row. If the
        // bean is gone, nothing happens.
        int index = getData().indexOf(data);
        if (index >= 0) {
            removeAt(index);
        }
    }

    public interface MyCollectListener {
        void setDel(CollectBean data, int position);
    }
}
