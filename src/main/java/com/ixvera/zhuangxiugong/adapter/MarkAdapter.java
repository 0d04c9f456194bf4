/*
 * Feeds a RecyclerView with posts. Each row shows the author, title, optional text, media, the
 * first comment with its reply, and like, collect, comment and share controls. The list field is
 * the data source: refreshList replaces it, appendList extends it, and the count-changing methods
 * edit its CaseBean objects in place and then notify that row so onBindViewHolder redraws from
 * them. The constructor's type decides which row parts show and whether the avatar opens a
 * profile. Taps are forwarded to the PhotoAndVideoOnClicke listener, which has to be set before
 * any row is tapped.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CaseBean;
import com.ixvera.zhuangxiugong.bean.CommentBean;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.MyHolder> {
    /**
     * Row mode from 1 to 5, fixed by the constructor. It controls which of job, state, mark,
     * content and edit views onBindViewHolder shows, and whether tapping the avatar opens
     * PersonHomeActivity (mode 3 only).
     */
    private int type=1;
    private Context context;

    public MarkAdapter(Context context, int type) {
        this.context = context;
        this.type=type;
    }

    /**
     * Backing data for every row. getItemCount, onBindViewHolder and all update methods index into
     * it directly, so callers' positions must refer to this list.
     */
    private List<CaseBean> list=new ArrayList<>();
    /**
     * Snapshot of list taken in appendList, used only to know the row count before the append.
     */
    private List<CaseBean> listYuan=new ArrayList<>();
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;
    /**
     * Value sent as the "type" extra when a row opens ExampleDetailActivity. It defaults to 3
     * until setSelectType changes it, and it is separate from the row mode in type.
     */
    private int selectType=3;

    /**
     * Copies the given items rather than keeping the caller's list, then redraws everything.
     * Passing an empty list clears the adapter.
     */
    public void refreshList(List<CaseBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The old size is read from the snapshot so only the new range is announced. With 10 rows and
     * 5 appended, this notifies an insert of 5 items starting at position 10.
     */
    public void appendList(List<CaseBean> list) {
        listYuan.clear();
        listYuan.addAll(this.list);

        this.list.addAll(list);
        notifyItemRangeInserted(listYuan.size(), this.list.size() - listYuan.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own index as view type. onCreateViewHolder ignores viewType,
        // so every type still inflates the same item_home_mark layout.
        return position;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_mark, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The item is captured here and reused by the click listeners below, so each listener acts
        // on the object bound at this moment.
        CaseBean item = list.get(position);

        // Visibility is set per mode on every bind because holders are reused. Mode 3 shows job,
        // state and mark. Modes 2, 4 and 5 show only content. Modes 4 and 5 also reveal tvEdit,
        // and mode 5 relabels it.
        switch (type){
            case 1:
                holder.tvJob.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
                holder.tvMark.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvJob.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
                holder.tvMark.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);

                break;
            case 3:
                holder.tvJob.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvMark.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvJob.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
                holder.tvMark.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvEdit.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvJob.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
                holder.tvMark.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvEdit.setText("删除");
                holder.tvEdit.setVisibility(View.VISIBLE);
                break;
        }
        ImageUtils.getPic(item.getHead_img(),holder.imgHeader,context, R.mipmap.ic_default_header);
        holder.tvName.setText(item.getUser_nickname());
        holder.tvTime.setText(item.getCreate_time());
        holder.tvTitle.setText(item.getTitle());
        // An empty or null content falls back to the fixed literal instead of leaving the view
        // blank.
        holder.tvContent.setText(!TextUtils.isEmpty(item.getContent()) ?item.getContent():"后台赶紧加字段后台赶紧加字段后台赶紧加字段");

        // Comment data lives only on the first comment entry. Its count is the total shown beside
        // the discuss icon, and a null or empty comment list shows 0.
        if(item.getComment()!=null&&item.getComment().size()>0){
            holder.tvDiscuss.setText(""+item.getComment().get(0).getCount());
        }else {
            holder.tvDiscuss.setText("0");
        }

        if(item.getComment()!=null&&item.getComment().size()>0){
            holder.tvReplyNum.setText("查看全部" + item.getComment().get(0).getCount()+ "条评论");
            holder.llytComment.setVisibility(View.VISIBLE);


            // The line has the form nickname + full-width colon + text. Everything before the
            // first colon is drawn bold in color_333. For nickname "Amy" and text "Nice", indexOf
            // is 3, so characters 0 to 3 are styled.
            String s = item.getComment().get(0).getUser_nickname() + "：" + item.getComment().get(0).getComment_content();

            int indexOf = s.indexOf("：");
            SpannableStringBuilder style=new SpannableStringBuilder(s);
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333)),0,indexOf,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvComment.setText(style);
            if(item.getComment().get(0).getReply_content()!=null){
                holder.llytReply.setVisibility(View.VISIBLE);
                String s2 = item.getComment().get(0).getReply_content().getUser_nickname()+"回复"+ item.getComment().get(0).getUser_nickname()+ "：" + item.getComment().get(0).getReply_content().getComment_content();

                // The end of the commented user's nickname is found by its first occurrence in s2.
                // For replier "Bo" and commenter "Amy", s2 is "Bo回复Amy：…" and commenterNameEnd =
                // 4 + 3 = 7.
                int commenterNameEnd = s2.indexOf(item.getComment().get(0).getUser_nickname())+item.getComment().get(0).getUser_nickname().length();
                SpannableStringBuilder style1=new SpannableStringBuilder(s2);
                style1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333)),0,commenterNameEnd,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style1.setSpan(new StyleSpan(Typeface.BOLD), 0, commenterNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The replier's name length is where the grey span starts. It runs through the
                // colon, covering the reply marker, the commenter's name and the colon. For
                // "Bo回复Amy：…", nameLength is 2 and the colon is at 7, so characters 2 to 8 get
                // color_ACB0B7.
                int nameLength=item.getComment().get(0).getReply_content().getUser_nickname().length();
                int indexOfColon= s2.indexOf("：");
                style1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ACB0B7)),nameLength,indexOfColon+1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.tvReplyComment.setText(style1);

            }else {
                holder.llytReply.setVisibility(View.GONE);
            }

        }else {
            holder.llytComment.setVisibility(View.GONE);
        }

        // A missing collect_count shows 0.
        if(item.getCollect_count()!=null){
            holder.tvCollect.setText(""+item.getCollect_count().getCount());
        }else {
            holder.tvCollect.setText("0");
        }
        // The drawable from CommonUtil.changeBtnTop is placed in the left slot of
        // setCompoundDrawables. Every branch here passes the same resource.
        if(item.getCollect_count()!=null){
            if(item.getCollect_count().getIs_collect()==1){
                holder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_collect_mark),null,null,null);
            }else {
                holder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_collect_mark),null,null,null);
            }
        }else {
            holder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_collect_mark),null,null,null);
        }

        // When prise_count is null, tvLike keeps whatever text the holder last showed.
        if(item.getPrise_count()!=null){
            holder.tvLike.setText(""+item.getPrise_count().getCount());
        }
        // The like, mark and collect taps pass the bound item and position to the listener, which
        // is expected to call back into setThumbChange, collectDynamic or their Other variants to
        // update counts.
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndVideoOnClicke.thumbDynamic(item,position);
            }
        });
        holder.tvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndVideoOnClicke.markDynamic(item,position);
            }
        });
        holder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndVideoOnClicke.collectDynamic(item,position);
            }
        });
        if(item.getPrise_count()!=null){
            if(item.getPrise_count().getIs_give_like()==1){
                holder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_like_mark),null,null,null);
            }else {
                holder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_like_mark),null,null,null);
            }
        }else {
            holder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context,R.mipmap.ic_like_mark),null,null,null);
        }

        // An is_type of 1 shows a single thumbnail inside the card. Any other value hides the card
        // and gives the nine-grid the item's image URL list.
        if(item.getIs_type()==1){
            holder.cvImg.setVisibility(View.VISIBLE);
            holder.ninegridview.setVisibility(View.GONE);
            ImageUtils.getPic(item.getThumb(),holder.imgView,context, R.mipmap.banner_default);
        }else {
            holder.cvImg.setVisibility(View.GONE);
            holder.ninegridview.setVisibility(View.VISIBLE);
            holder.ninegridview.setUrlList(item.getImages_url());
        }

        /**
         * 进入个人主页
         */
        holder.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==3)
                    context.startActivity(new Intent(context, PersonHomeActivity.class));
            }
        });
        //分享
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndVideoOnClicke.shareDynamic(item,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 to 5 are the only ones the constructor is used with here. The detail
                // screen gets selectType and the item id, and the listener is told the tapped
                // position afterwards.
                if(type==1||type==2||type==3||type==4||type==5){
                    context.startActivity(new Intent(context,ExampleDetailActivity.class).putExtra("type",selectType).putExtra("id",item.getId()));
                    photoAndVideoOnClicke.videoOnClicke(position);
                }

            }
        });
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndVideoOnClicke.shareDynamic(item,position);
            }
        });
    }
    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke){
        this.photoAndVideoOnClicke=photoAndVideoOnClicke;
    }
    /**
     * Callback for row actions. Positions passed are the adapter positions at bind time, and the
     * item arguments are the same objects held in list, so edits to them show on the next bind.
     */
    public interface PhotoAndVideoOnClicke{
        void markDynamic(CaseBean item,int position);
        void thumbDynamic(CaseBean homeDynamicBean,int position);
        void collectDynamic(CaseBean homeDynamicBean,int position);
        void shareDynamic(CaseBean homeDynamicBean,int position);
        void photoOnClicke(int position, List<String> list , List<View> list2);
        void videoOnClicke(int position);
    }
    public void setMarkChange(int position){

    }
    /**
     * A position of -1 means look the row up by id; the first match wins. The id check then guards
     * against a stale position pointing at another item. A type of 2 removes a like and never lets
     * the count drop below 0; any other type adds one. For example, count 0 with type 2 stays at
     * 0. Rows without prise_count are left alone.
     */
    public void setThumbChangeOther(int position,int id,int type) {
        if(position==-1){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getId()==id){
                    position=i;
                    break;
                }
            }
        }
        if(position==-1||list.get(position).getId()!=id){
            return;
        }
        if (list.get(position).getPrise_count() != null) {
            int count = list.get(position).getPrise_count().getCount();
            if (type == 2) {
                count--;
                //未点赞
                list.get(position).getPrise_count().setIs_give_like(0);
                if (count < 0)
                    count = 0;
            } else {
                count++;
                //已点赞
                list.get(position).getPrise_count().setIs_give_like(1);
            }
            list.get(position).getPrise_count().setCount(count);
            notifyItemChanged(position);
        }
    }
    /**
     * Same lookup and id check as setThumbChangeOther, applied to collect_count. A type of 2
     * uncollects with the count floored at 0, any other type collects and adds one, and rows
     * without collect_count are untouched.
     */
    public void collectDynamicOther(int position,int id,int type) {

        if(position==-1){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getId()==id){
                    position=i;
                    break;
                }
            }
        }
        if(position==-1||list.get(position).getId()!=id){
            return;
        }

        if (list.get(position).getCollect_count() != null) {
            int count = list.get(position).getCollect_count().getCount();
            if (type == 2) {
                count--;
                list.get(position).getCollect_count().setIs_collect(0);
                if (count < 0)
                    count = 0;
            } else {
                count++;
                list.get(position).getCollect_count().setIs_collect(1);
            }
            list.get(position).getCollect_count().setCount(count);
            notifyItemChanged(position);
        }
    }
    /**
     * Same lookup and id check. The count lives on the first comment entry, so a missing or empty
     * comment list is left unchanged.
     */
    public void setCommentChange(int position,int id,int type){
        if(position==-1){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getId()==id){
                    position=i;
                    break;
                }
            }
        }
        if(position==-1||list.get(position).getId()!=id){
            return;
        }
        if(list.get(position).getComment()!=null&&list.get(position).getComment().size()>0){
            int count = list.get(position).getComment().get(0).getCount();
            // A type of 2 means a comment was removed, so the count drops by one but not below 0;
            // any other type adds one. For example, 3 becomes 2 for type 2 and 4 otherwise.
            if(type==2){
                count--;
                if(count<0)
                    count=0;
            }else {
                count++;
            }
            list.get(position).getComment().get(0).setCount(count);
            notifyItemChanged(position);

        }
    }
    /**
     * Toggles the like state using the row's current flag instead of a caller-given type. A liked
     * row with 5 likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6. The
     * position must be a valid index; no id check is made.
     */
    public void setThumbChange(int position){
        if(list.get(position).getPrise_count()!=null){
            int count = list.get(position).getPrise_count().getCount();
            if(list.get(position).getPrise_count().getIs_give_like()==1){
                count--;
                //未点赞
                list.get(position).getPrise_count().setIs_give_like(0);
            }else {
                count++;
                //已点赞
                list.get(position).getPrise_count().setIs_give_like(1);
            }
            list.get(position).getPrise_count().setCount(count);
            notifyItemChanged(position);

        }




    }
    /**
     * Toggles collect state from the current is_collect flag, like setThumbChange does for likes.
     * The position must already be valid, and rows without collect_count are ignored.
     */
    public void collectDynamic(int position){
        if(list.get(position).getCollect_count()!=null){
            int count = list.get(position).getCollect_count().getCount();
            if(list.get(position).getCollect_count().getIs_collect()==1){
                count--;
                list.get(position).getCollect_count().setIs_collect(0);
            }else {
                count++;
                list.get(position).getCollect_count().setIs_collect(1);
            }
            list.get(position).getCollect_count().setCount(count);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_mark)
        TextView tvMark;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_discuss)
        TextView tvDiscuss;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.img_share)
        ImageView imgShare;
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.cv_img)
        CardView cvImg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.llyt_comment)
        LinearLayout llytComment;
        @BindView(R.id.llyt_reply)
        LinearLayout llytReply;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_reply_comment)
        TextView tvReplyComment;
        @BindView(R.id.tv_reply_num)
        TextView tvReplyNum;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. A missing id in item_home_mark throws
            // here, while rows are being created.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Affects only the extra sent to ExampleDetailActivity on later row taps, not the row layout
     * mode.
     */
    public void setSelectType(int type){
        this.selectType=type;
    }

    /**
     * 删除指定id的动态
     */
    public void deleteDynamic(int id){
        // The loop does not stop at the first hit, so with duplicate ids the last matching row is
        // removed, and only that one. An unknown id changes nothing.
        int position=-1;
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getId()==id)
                position=i;
        }
        if(position!=-1){
            list.remove(position);
            notifyDataSetChanged();
        }
    }
}
