/*
 * Feeds a RecyclerView with posts (HomeMarkBean), each showing the author, text, images, like,
 * collect and comment counts, a first-comment preview and a follow button. Data enters through
 * reFresheList, addList and clearData. The change methods mutate beans in the shared list in place
 * and notify the adapter, which redraws through the three-argument onBindViewHolder. Follow
 * changes are sent with an Integer payload of 0 or 1 so only the follow button is redrawn; other
 * changes rebind the whole row. Taps either open activities directly or go to the
 * PhotoAndVideoOnClicke listener, which must be set before any such tap.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommentBean;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMarkAdapter extends RecyclerView.Adapter<HomeMarkAdapter.MyHolder> {

    /**
     * Backing list shared by binding and every change method. reFresheList copies into it, while
     * addList adopts the caller's list when this field is null.
     */
    private List<HomeMarkBean> list = new ArrayList<>();
    private Context context;
    /**
     * Start index passed to notifyItemRangeInserted. It is set to the old size before appending,
     * e.g. 10 rows plus a batch of 5 notifies the range (10, 5).
     */
    private int refresheStartPosition = 0;
    /**
     * Receiver of like, follow, collect, share and row taps; null until setPhotoAndVideoOnClicke
     * is called.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;


    public HomeMarkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items rather than keeping the caller's list, so later changes to that list
     * do not reach the adapter; then every row is redrawn.
     */
    public void reFresheList(List<HomeMarkBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range, so rows already on screen are not rebound.
     */
    public void addList(List<HomeMarkBean> list) {
        if (this.list == null) {
            this.list = list;
        } else {
            refresheStartPosition = this.list.size();
            this.list.addAll(list);
        }
        // Uses the argument's size, so an empty page notifies zero inserted items.
        notifyItemRangeInserted(refresheStartPosition, list.size());

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With null as the parent, the inflated root gets no layout params from the RecyclerView
        // at inflate time.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_mark, null);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i, List<Object> payloads) {
        // Reads the bean at the holder's current adapter position rather than i; the click
        // listeners below still capture i.
        HomeMarkBean item = list.get(myHolder.getAdapterPosition());
        // An empty payload means a full bind. An Integer payload from setMarkChange or
        // setMarkChangeOther redraws only the follow button.
        if (payloads.isEmpty()) {
            ImageUtils.getPic(item.getHead_img(), myHolder.imgHeader, context, R.mipmap.ic_default_header);
            myHolder.tvName.setText(item.getUser_nickname());
            // Work name and tag label are each hidden when empty, with their text set to "" in
            // that case.
            myHolder.tvState.setVisibility(TextUtils.isEmpty(item.getWork_name()) ? View.GONE : View.VISIBLE);
            myHolder.tvState.setText(TextUtils.isEmpty(item.getWork_name()) ? "" : item.getWork_name());
            myHolder.tvJob.setVisibility(TextUtils.isEmpty(item.getTag_name()) ? View.GONE : View.VISIBLE);
            myHolder.tvJob.setText(TextUtils.isEmpty(item.getTag_name()) ? "" : item.getTag_name());
            myHolder.tvTime.setText(item.getOther_day());

            myHolder.tvTitle.setText(item.getTitle());
            myHolder.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "后台赶紧加字段后台赶紧加字段后台赶紧加字段" : item.getContent());


            //评论数
            if (item.getComment() != null && item.getComment().size() > 0) {
                // The comment count comes from the first comment bean's count field, not from the
                // list size; with no comment data it shows 0.
                myHolder.tvDiscuss.setText(item.getComment().get(0).getCount() + "");
            } else {
                myHolder.tvDiscuss.setText("0");
            }

            // The preview block appears only when at least one comment exists, and only the first
            // comment is shown.
            if (item.getComment() != null && item.getComment().size() > 0) {
                myHolder.llytComment.setVisibility(View.VISIBLE);
                myHolder.tvReplyNum.setText("查看全部" + item.getComment().get(0).getCount() + "条评论");

                // The preview reads "nickname：content" with a full-width colon. indexOf finds the
                // first colon, e.g. "Al：ok" gives 2, so the dark bold spans cover "Al". A nickname
                // containing "：" would end the spans there.
                String commentString = item.getComment().get(0).getUser_nickname() + "：" + item.getComment().get(0).getComment_content();
                int indexOf = commentString.indexOf("：");

                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(commentString);
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333));
                spannableStringBuilder1.setSpan(foregroundColorSpan1, 0, indexOf, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableStringBuilder1.setSpan(boldSpan, 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myHolder.tvComment.setText(spannableStringBuilder1);

                // The reply line is shown only when the first comment carries reply content.
                if (item.getComment().get(0).getReply_content() != null) {
                    myHolder.llytReply.setVisibility(View.VISIBLE);
                    // Builds "replier回复commenter：reply", using the same full-width colon as the
                    // preview.
                    String replyCommentString = item.getComment().get(0).getReply_content().getUser_nickname()
                            + "回复" + item.getComment().get(0).getUser_nickname() +
                            "：" + item.getComment().get(0).getReply_content().getComment_content();
                    // Finds the first occurrence of the commenter's name. For "Bo回复Al：ok",
                    // commenterNameStart = 4 and commenterNameEnd = 6, so the dark span covers
                    // "Bo回复Al". If the replier's name contains the commenter's name, the match
                    // lands inside it.
                    int commenterNameStart = replyCommentString.indexOf(item.getComment().get(0).getUser_nickname());
                    int commenterNameEnd = commenterNameStart + item.getComment().get(0).getUser_nickname().length();//总名字的长度


                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(replyCommentString);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333));
                    // The dark colour runs from 0 through the end of the commenter's name,
                    // covering the replier's name and 回复 as well.
                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, commenterNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(boldSpan1, 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    // The grey span starts right after the replier's name and runs through the
                    // first "：" inclusive (endIndex + 1). For "Bo回复Al：ok", startIndex is 2 and
                    // endIndex is 6, so characters 2 to 6, "回复Al：", get the grey span.
                    int startIndex = item.getComment().get(0).getReply_content().getUser_nickname().length();//回复的字段
                    int endIndex = replyCommentString.indexOf("：");
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_ACB0B7));
                    spannableStringBuilder.setSpan(foregroundColorSpan2, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    myHolder.tvReplyComment.setText(spannableStringBuilder);
                } else {
                    myHolder.llytReply.setVisibility(View.GONE);
                }
            } else {
                myHolder.llytComment.setVisibility(View.GONE);
            }


            // The collect count falls back to 0 when the bean has no collect data.
            if (item.getCollect_count() != null) {
                myHolder.tvCollect.setText(item.getCollect_count().getCount() + "");
            } else {
                myHolder.tvCollect.setText("0");
            }
            if (item.getCollect_count() != null) {
                if (item.getCollect_count().getIs_collect() == 1) {
                    myHolder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_collect_mark), null, null, null);
                } else {
                    myHolder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_collect_mark), null, null, null);
                }
            } else {
                myHolder.tvCollect.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_collect_mark), null, null, null);
            }
            //点赞
            if (item.getPrise_count() != null) {
                myHolder.tvLike.setText(item.getPrise_count().getCount() + "");
            }


            // Listeners are recreated on every full bind. Each captures this item and the bind
            // position i, and hands both to the host callback.
            myHolder.tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAndVideoOnClicke.thumbDynamic(item, i);
                }
            });

            myHolder.tvMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAndVideoOnClicke.markDynamic(item, i);
                }
            });

            myHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAndVideoOnClicke.collectDynamic(item, i);
                }
            });

            if (item.getPrise_count() != null) {
                if (item.getPrise_count().getIs_give_like() == 1) {
                    myHolder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
                } else {
                    myHolder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
                }
            } else {
                myHolder.tvLike.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
            }


            // Compares the post's user id, as a string, with the stored uid; the author's own
            // posts hide the follow button.
            if ((item.getUser_id() + "").equals(MyApplication.mPreferenceProvider.getUId())) {//自己的隐藏关注
                myHolder.tvMark.setVisibility(View.GONE);
            } else {
                myHolder.tvMark.setVisibility(View.VISIBLE);
                // Missing attention data is treated the same as not followed.
                if (item.getAttention() != null) {
                    if (item.getAttention().getIs_attention() == 1) {
                        myHolder.tvMark.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                        myHolder.tvMark.setText("已关注");
                    } else {
                        myHolder.tvMark.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                        myHolder.tvMark.setText("关注");
                    }
                } else {
                    myHolder.tvMark.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                    myHolder.tvMark.setText("关注");
                }

            }

            // is_type 1 shows a single thumbnail inside the card. Any other value hides the card
            // and shows the image grid fed with images_url.
            if (item.getIs_type() == 1) {//1 显示单图，否则九宫格
                myHolder.cvImg.setVisibility(View.VISIBLE);
                myHolder.ninegridview.setVisibility(View.GONE);
                ImageUtils.getPic(item.getThumb(), myHolder.imgView, context, R.mipmap.banner_default);
            } else {
                myHolder.cvImg.setVisibility(View.GONE);
                myHolder.ninegridview.setVisibility(View.VISIBLE);
                myHolder.ninegridview.setUrlList(item.getImages_url());
            }




            // Tapping the avatar opens the author's profile, passing the user id as the string
            // extra "id".
            myHolder.imgHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(new Intent(context, PersonHomeActivity.class)
                            .putExtra("id", item.getUser_id() + ""));
                }
            });

            myHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAndVideoOnClicke.shareDynamic(item, i);

                }
            });

            // A row tap opens the detail activity with type 2 and the post id, then notifies the
            // listener. DoubleUtils drops a second tap that arrives too soon after the first.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    context.startActivity(new Intent(context, ExampleDetailActivity.class).putExtra("type", 2)
                            .putExtra("id", item.getId()));

                    photoAndVideoOnClicke.videoOnClicke(i);
                }
            });

            myHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAndVideoOnClicke.shareDynamic(item, i);

                }
            });
        } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {//关注状态局部刷新
            if ((int) payloads.get(0) == 1) {
                myHolder.tvMark.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                myHolder.tvMark.setText("已关注");
            } else {
                myHolder.tvMark.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                myHolder.tvMark.setText("关注");
            }

        }
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        HomeMarkBean item = list.get(i);

    }

    /**
     * Must be called before rows can be tapped, since the listeners dereference this field.
     */
    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    //动态点赞 别人变化
    public void setThumbChangeOther(int position, int id, int type) {
        // Handles like changes reported from elsewhere. Position -1 means search by post id; a
        // given position is used only if the bean there still has that id. Type 2 unlikes and
        // floors the count at 0 (count 0 gives -1, then 0); any other type likes.
        int index = -1;
        if (position == -1) {//-1找position
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    index = i;
                    break;
                }
            }
            position = index;
        }
        if (position == -1) return;
        if (list.get(position).getId() != id) return;

        // Beans without like data are left untouched and no redraw is requested.
        int number = -1;
        if (list.get(position).getPrise_count() != null) {//本地数字变化
            number = list.get(position).getPrise_count().getCount();
            if (type == 2) {//取消点赞
                list.get(position).getPrise_count().setIs_give_like(0);

                number--;
                if (number < 0) number = 0;
            } else {
                number++;
                list.get(position).getPrise_count().setIs_give_like(1);
            }
            list.get(position).getPrise_count().setCount(number);
            notifyItemChanged(position);
        }
    }

    //动态点赞 自己变化
    public void setThumbChange(int position) {
        // Toggles the local like state at position. Liked (1) becomes 0 with count minus one;
        // anything else becomes 1 with count plus one. No floor at 0 is applied here.
        int number = -1;
        if (list.get(position).getPrise_count() != null) {//本地数字变化
            number = list.get(position).getPrise_count().getCount();
            if (list.get(position).getPrise_count().getIs_give_like() == 1) {//取消点赞
                list.get(position).getPrise_count().setIs_give_like(0);
                number--;
            } else {
                number++;
                list.get(position).getPrise_count().setIs_give_like(1);
            }

            list.get(position).getPrise_count().setCount(number);
            notifyItemChanged(position);
        }
    }

    //动态收藏 别人变化
    public void collectDynamicOther(int position, int id, int type) {
        // Same lookup and id check as setThumbChangeOther, applied to collect data. Type 2
        // uncollects and floors the count at 0; any other type collects.
        int index = -1;
        if (position == -1) {//-1找position
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    index = i;
                    break;
                }
            }
            position = index;
        }
        if (position == -1) return;
        if (list.get(position).getId() != id) return;

        int number = -1;
        if (list.get(position).getCollect_count() != null) {//本地数字变化
            number = list.get(position).getCollect_count().getCount();
            if (type == 2) {//取消收藏
                number--;
                list.get(position).getCollect_count().setIs_collect(0);
                if (number < 0) number = 0;
            } else {
                number++;
                list.get(position).getCollect_count().setIs_collect(1);
            }
            list.get(position).getCollect_count().setCount(number);
            notifyItemChanged(position);
        }
    }

    //动态收藏  自己变化
    public void collectDynamic(int position) {
        // Toggles the local collect state at position. Collected (1) becomes 0 with count minus
        // one; anything else becomes 1 with count plus one. Beans without collect data are
        // skipped.
        int number = -1;
        if (list.get(position).getCollect_count() != null) {//本地数字变化
            number = list.get(position).getCollect_count().getCount();
            if (list.get(position).getCollect_count().getIs_collect() == 1) {//取消收藏
                list.get(position).getCollect_count().setIs_collect(0);
                number--;
            } else {

                number++;
                list.get(position).getCollect_count().setIs_collect(1);
            }
            list.get(position).getCollect_count().setCount(number);
            notifyItemChanged(position);
        }
    }


    //动态评论 别人变化
    public void setCommentChange(int position, int id, int type) {
        // Same lookup and id check as the other *Other methods, then adds one to the first comment
        // bean's count. After the rebind, the count label and the view-all label both show the new
        // number. Posts with no local comment are left as they are.
        int index = -1;
        if (position == -1) {//-1找position
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    index = i;
                    break;
                }
            }
            position = index;
        }
        if (position == -1) return;
        if (list.get(position).getId() != id) return;


        int number = -1;
        if (list.get(position).getComment() != null && list.get(position).getComment().size() > 0) {//本地数字变化
            number = list.get(position).getComment().get(0).getCount();
            number++;
            list.get(position).getComment().get(0).setCount(number);
            notifyItemChanged(position);
        }
    }


    //关注 自己改变
    public void setMarkChange(int position) {
        // Toggles follow on every row whose author matches the row at position, since one user may
        // have several posts. Each row flips from its own current state and gets a payload of 0 or
        // 1, so only its follow button redraws. A row with no attention bean becomes followed.
        int userid = list.get(position).getUser_id();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUser_id() == userid) {
                if (list.get(i).getAttention() != null) {
                    if (list.get(i).getAttention().getIs_attention() == 1) {
                        //刷新当前的数据


                        list.get(i).getAttention().setIs_attention(0);
                        notifyItemChanged(i, 0);
                    } else {
                        list.get(i).getAttention().setIs_attention(1);
                        notifyItemChanged(i, 1);
                    }
                } else {
                    HomeMarkBean.AttentionBean attentionBean = new HomeMarkBean.AttentionBean();
                    attentionBean.setIs_attention(1);
                    list.get(i).setAttention(attentionBean);
                    notifyItemChanged(i, 1);
                }
            }
        }


    }

    //删除动态
    public void deleteDynamic(int id) {
        // The scan keeps the last matching index. Only that one row is removed, and then every row
        // is redrawn.
        int position = -1;
        for (int i = 0; i < list.size(); i++) {//去除选择的元素
            if (list.get(i).getId()==id){
                position=i;
            }
        }
        if(position!=-1){
            list.remove(position);
            notifyDataSetChanged();
        }

    }


    //关注别人变化的
    public void setMarkChangeOther(int position, int userId, int type) {
        // Acts only when position is -1, and updates every post by userId. Type 1 follows and any
        // other type unfollows, but a post lacking an attention bean becomes followed whatever the
        // type.
        if (position == -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUser_id() == userId) {
                    if (list.get(i).getAttention() != null) {
                        if (type == 1) {
                            //刷新当前的数据

                            list.get(i).getAttention().setIs_attention(1);
                            notifyItemChanged(i, 1);
                        } else {
                            list.get(i).getAttention().setIs_attention(0);
                            notifyItemChanged(i, 0);

                        }
                    } else {
                        HomeMarkBean.AttentionBean attentionBean = new HomeMarkBean.AttentionBean();
                        attentionBean.setIs_attention(1);
                        list.get(i).setAttention(attentionBean);
                        notifyItemChanged(i, 1);

                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder bound at one
        // position to a different position.
        return position;
    }

    public void clearData() {
        // Empties the list in place and redraws, leaving the adapter with zero rows.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The view fields are package-private so HomeMarkAdapter$MyHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor.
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

        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_reply_comment)
        TextView tvReplyComment;

        @BindView(R.id.tv_reply_num)
        TextView tvReplyNum;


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

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before any onBindViewHolder call, because every bind reads
            // these fields.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks the host supplies. Each receives the bean and the position captured when the row
     * was last fully bound.
     */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(int position, List<String> urls, List<View> views);

        void videoOnClicke(int position);

        void thumbDynamic(HomeMarkBean dataBean, int position);

        void shareDynamic(HomeMarkBean dataBean, int position);

        void markDynamic(HomeMarkBean dataBean, int position);

        void collectDynamic(HomeMarkBean dataBean, int position);
    }
}
