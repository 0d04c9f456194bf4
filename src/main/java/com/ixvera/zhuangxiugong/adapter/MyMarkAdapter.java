/*
 * Shows MarkBean rows with head image, nickname and work name. Tapping a row opens
 * PersonHomeActivity and passes that row's user_id as the "id" extra. Tapping the delete view only
 * calls MyMarkListener.setDel with the row and its position; nothing is removed until the caller
 * calls setDeleteSuceess after the deletion succeeds. setIsEditChange switches every row between
 * showing and hiding the delete view.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MarkBean;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;

import java.util.List;

/**
 * 我的关注 / 我的粉丝: 头像、昵称、工作状态; 点一行进入 TA 的主页. 编辑状态 (1) 下每行显示删除,
 * 点删除交给 MyMarkListener, 删除成功后由 setDeleteSuceess 移除该行.
 */
public class MyMarkAdapter extends BaseQuickAdapter<MarkBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Read in convert. Only the value 1 shows the delete view; any other value hides it.
     */
    private int isEdit = 0;
    private MyMarkListener listener;

    public MyMarkAdapter(Context context, List<MarkBean> list) {
        super(R.layout.item_my_mark, list);
        mContext = context;
        // Registering the id lets the child click listener below fire for the delete view.
        addChildClickViewIds(R.id.tv_delete);
        // With no listener set, delete taps do nothing.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.setDel(getData().get(position), position);
            }
        });
        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(
                new Intent(mContext, PersonHomeActivity.class).putExtra("id", getData().get(position).getUser_id())));
    }

    @Override
    protected void convert(BaseViewHolder holder, MarkBean item) {
        ImageUtils.getPic(item.getHead_img(), holder.getView(R.id.img_header), mContext, R.mipmap.ic_default_header);
        holder.setText(R.id.tv_name, item.getUser_nickname())
                .setText(R.id.tv_job, item.getWork_name())
                .setGone(R.id.tv_delete, isEdit != 1);
    }

    public void setMarkListener(MyMarkListener listener) {
        this.listener = listener;
    }

    /** 1 编辑 (显示删除), 0 完成. */
    public void setIsEditChange(int isEdit) {
        this.isEdit = isEdit;
        // Rows already on screen must be rebound so that setGone sees the new flag.
        notifyDataSetChanged();
    }

    public void setDeleteSuceess(MarkBean data, int position) {
        // Finds the bean again instead of trusting position, because rows may have moved between
        // setDel and this call. A bean no longer in the list is ignored.
        int index = getData().indexOf(data);
        if (index >= 0) {
            removeAt(index);
        }
    }

    public interface MyMarkListener {
        void setDel(MarkBean data, int position);
    }
}
