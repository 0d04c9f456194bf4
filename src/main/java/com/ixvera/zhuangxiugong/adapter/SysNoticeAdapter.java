/*
 * Shows a list of notice rows, each with an avatar, name, content text, time and a follow mark.
 * The text and the mark depend on the adapter-wide type and on each item's is_attention value.
 * Tapping the avatar opens that user's home page. Tapping the mark reports the item to the
 * registered NoticeListener only while the mark shows the follow-back text. The owner can then
 * call setMarkChange, which rewrites the item in the shared list and redraws that row as mutual.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class SysNoticeAdapter extends RecyclerView.Adapter<SysNoticeAdapter.MyHolder> {
    /**
     * Selects the content text for every row. With 5 the content is fixed text; with 6 the mark is
     * hidden and the body is shown. Any other value leaves tvContent as the layout or an earlier
     * bind left it. The constructor always overwrites the default.
     */
    private int type = 5;
    /**
     * The constructor replaces this empty list with the caller's own list reference. Adapter edits
     * such as setMarkChange therefore change the caller's items, and outside changes show up on
     * the next bind.
     */
    private List<MessageBean> list = new ArrayList<>();
    private Context context;

    /**
     * Stays null until setNoticeListener is called. It is only read when a follow-back mark is
     * tapped.
     */
    private NoticeListener listener;

    public SysNoticeAdapter(Context context, int type, List<MessageBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of the row's root are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_notice, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MessageBean item = list.get(position);
        // For type 6 with a body of null or "", a fixed prompt is shown instead, since
        // TextUtils.isEmpty treats both as empty.
        if (type != 5) {
            if (type == 6) {
                holder.tvMark.setVisibility(View.GONE);
                holder.tvContent.setText(TextUtils.isEmpty(item.getBody()) ? "给你留言：" : item.getBody());
            }
        } else {
            holder.tvContent.setText("关注了你");
        }
        // Loads the avatar from the item's image address into imgHeader, with ic_default_header as
        // the fallback resource passed to ImageUtils.
        ImageUtils.getPic(item.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        holder.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is turned into text by string concatenation, so the receiving screen
                // reads it as a String extra under "id".
                context.startActivity(new Intent(context, PersonHomeActivity.class)
                        .putExtra("id", "" + item.getUser_id()));
            }
        });
        holder.tvName.setText(item.getUser_nickname());
        holder.tvTime.setText(item.getOther_day());
        // Only 1 (mutual follow) and 2 (follow back) restyle the mark; any other value clears it.
        switch (item.getIs_attention()) {
            case 1://互相关注
                holder.tvMark.setText("互相关注");
                holder.tvMark.setBackgroundResource(R.drawable.shape_gray_circle_91929d);
                holder.tvMark.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2://回关
                holder.tvMark.setText("回关");
                holder.tvMark.setBackgroundResource(R.drawable.shape_gold_circle_fed201);
                holder.tvMark.setTextColor(context.getResources().getColor(R.color.color_333));
                break;
            default:
                // Background resource 0 removes any background left from a mutual or follow-back
                // row bound earlier into this holder.
                holder.tvMark.setText("");
                holder.tvMark.setBackgroundResource(0);
                break;
        }
        // position is the one captured at bind time. A later rebind, for example from
        // setMarkChange, installs a fresh listener with the current values.
        holder.tvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the text shown rather than the item field. A row whose is_attention was 2
                // at bind passes, while rows showing the mutual text or an empty mark do nothing.
                if (holder.tvMark.getText().toString().equals("回关")) {
                    listener.clickMark(item, position);
                }
            }
        });
    }

    public void setNoticeListener(NoticeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the item at position as mutual (1) and rebinds only that row. After that the mark
     * shows the mutual style and no longer passes the follow-back text check on tap. Throws if
     * position is outside the list.
     */
    public void setMarkChange(int position) {
        list.get(position).setIs_attention(1);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_mark)
        TextView tvMark;

        public MyHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through SysNoticeAdapter$MyHolder_ViewBinding.
            // It must run before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped item and its bind-time position when a follow-back mark is tapped.
     */
    public interface NoticeListener {
        void clickMark(MessageBean item, int position);
    }
}
