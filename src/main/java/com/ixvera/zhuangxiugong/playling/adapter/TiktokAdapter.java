/*
 * Binds a list of video records to full-screen pages in a ViewPager. Each page shows a thumbnail,
 * counts, the author and follow state, and forwards taps to a single listener. instantiateItem
 * takes a recycled page view from a pool or inflates a new one, binds the record at that position
 * and queues a preload of its video. destroyItem detaches the page, drops that preload task and
 * returns the view to the pool. Both methods read the same list by position, so its order must
 * stay the same while pages are attached.
 */
package com.ixvera.zhuangxiugong.playling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tiktok.tiktok.PreloadManager;
import com.ixvera.tiktok.tiktok.TikTokView;
import com.ixvera.tiktok.util.CircleImageView;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.playling.bean.VideoBean;
import com.ixvera.zhuangxiugong.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are plain Views, and the object that instantiateItem returns is the view itself, which
 * isViewFromObject relies on.
 */
public class TiktokAdapter extends PagerAdapter {
    /**
     * This list is held by reference, not copied, so changes the caller makes appear on the next
     * bind. It is read by position when pages are both built and destroyed.
     */
    private List<VideoBean> mVideoBeans;
    /**
     * May be null; every click handler checks it first, so with no listener taps do nothing.
     */
    private onAdapterClickListener clicklistener;

    public TiktokAdapter(List<VideoBean> mVideoBeans, onAdapterClickListener clicklistener) {
        this.mVideoBeans = mVideoBeans;
        this.clicklistener = clicklistener;
    }

    /**
     * Detached page views waiting for reuse: destroyItem appends to it and instantiateItem takes
     * from the front.
     */
    private List<View> mViewPool = new ArrayList<>();

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    /**
     * Shortens counts for display. Below 10000 the plain number is returned; otherwise the count
     * is shown in units of ten thousand with one decimal and a "w" suffix. For example, 12345
     * becomes 1.2345 and then "1.2w", and 10000 gives "1.0w". Negative values take the first
     * branch unchanged.
     */
    private String getValueNum(int num) {
        if (num < 10000) {
            return num + "";
        } else {
            float result = num / 10000.0f;
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            return String.format("%.1f", result) + "w";
        }

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Context context = container.getContext();
        View itemView = null;
        // Takes the oldest pooled view and removes it from the pool, so the same view is never
        // handed out twice.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Every pooled view came from the inflate branch, where the ViewHolder constructor
            // stored itself as the view's tag.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        final VideoBean item = mVideoBeans.get(position);

        // Queues a preload of this page's video, keyed by its path and position; destroyItem
        // removes it by path when the page leaves.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_path(), position);
        // Gives the anonymous listeners a copy to capture, since viewHolder is assigned in two
        // branches and so is not effectively final.
        final ViewHolder finalViewHolder = viewHolder;
        ImageUtils.getPic(CommonUtil.getUrl(item.getThumb()), viewHolder.mThumb, context);
        int commentCount = 0;
        // The comment count comes from the first entry of the comment list only; a null or empty
        // list shows 0.
        if (item.getComment() != null && !item.getComment().isEmpty()) {
            commentCount = item.getComment().get(0).getCount();
        }
        viewHolder.tvCommentNum.setText(getValueNum(commentCount));

        int likeCount = 0;
        // A missing like record shows 0 instead of being parsed.
        if (item.getPrise_count() != null) {
            likeCount = Integer.valueOf(item.getPrise_count().getCount());
        }
        viewHolder.tvLikeNum.setText(getValueNum(likeCount));

        //收藏
        int collectCount = 0;
        // A missing collect record likewise shows 0.
        if (item.getCollect_count() != null) {
            collectCount = Integer.valueOf(item.getCollect_count().getCount());
        }
        viewHolder.tvCollectNum.setText(getValueNum(collectCount));
        viewHolder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if (item.getPrise_count() != null) {
            item.getPrise_count().getIs_give_like();
        }
        viewHolder.tv_top_title.setText(item.getTitle());
        viewHolder.tv_top_time.setText(item.getCreate_time());
        viewHolder.tv_top_look.setText(item.getView_count() + "次观看");
        viewHolder.tv_content.setText(item.getContent());
        viewHolder.tv_user_name.setText(item.getUser_nickname());
        ImageUtils.getPic(item.getHead_img(), viewHolder.img_header, context, R.mipmap.ic_default_header);
        //关注
        if (MyApplication.mPreferenceProvider.getUId().equals(item.getUser_id() + "")) {
            viewHolder.tv_attention.setVisibility(View.GONE);
        } else {
            viewHolder.tv_attention.setVisibility(View.VISIBLE);
            // Only is_attention equal to 1 counts as followed; a null attention record or any
            // other value shows the blue follow button.
            if (item.getAttention() != null && item.getAttention().getIs_attention() == 1) {
                viewHolder.tv_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                viewHolder.tv_attention.setText("已关注");
            } else {
                viewHolder.tv_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                viewHolder.tv_attention.setText("关注");
            }
        }
        if (item.getCollect_count() != null) {
            item.getCollect_count().getIs_collect();
        }
        // Listeners are set again on every bind, replacing those left from the view's previous
        // page, so each tap reports the item and position captured in this call.
        viewHolder.img_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.imageHeadClick(item, position);
                }
            }
        });
        // Passes the button itself so the listener can change its text and background after a
        // follow request.
        viewHolder.tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.attentionClick(item, position, finalViewHolder.tv_attention);
                }
            }
        });
        viewHolder.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.clickBack();
                }
            }
        });
        // The share icon and the share area both call shareClick with the same arguments.
        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.shareClick(item, position, finalViewHolder.tvShareNum);
                }
            }
        });

        viewHolder.viewCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    clicklistener.collectClick(item, position, finalViewHolder.iv_collect, finalViewHolder.tvCollectNum);
                }
            }
        });

        viewHolder.viewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.likeClick(item, position, finalViewHolder.imgIslike, finalViewHolder.tvLikeNum);
                }
            }
        });

        viewHolder.viewAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.avaClick(item, position, finalViewHolder.imgAdd);
                }
            }
        });

        viewHolder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.addClick(item, position, finalViewHolder.imgAdd);
                }
            }
        });

        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.commentClick(item, position, finalViewHolder.tvCommentNum);
                }
            }
        });

        viewHolder.viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.shareClick(item, position, finalViewHolder.tvShareNum);
                }
            }
        });

        // Records which position this holder currently shows, overwritten each time the view is
        // reused.
        viewHolder.mPosition = position;

        // ViewPager expects instantiateItem to attach the page to the container itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // Looks the record up by position, so the list must still hold the same item there as when
        // the page was built; otherwise a different video's preload task is removed.
        VideoBean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getVideo_path());
        // The detached view goes back to the pool, where instantiateItem will rebind it for
        // another position.
        mViewPool.add(itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Caches a page's child views and stores itself on the root view, so a recycled page skips
     * these lookups.
     */
    public static class ViewHolder {
        public ImageView imgReward;
        public ImageView mThumb;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        public TextView mTitleName;

        public LinearLayout viewShield; //屏蔽
        public LinearLayout viewReport; //举报
        public LinearLayout viewShare; //分享
        public LinearLayout viewComment; //评论
        public LinearLayout viewLike; //喜欢
        public RelativeLayout viewAvatar; //头像+关注
        public LinearLayout viewRelease; //发布
        public LinearLayout viewMoney; //广告
        public TextView tvShareNum; //文字-分享次数
        public TextView tvCommentNum; //文字-评论次数
        public TextView tvLikeNum; //文字-喜欢次数
        public TextView tvLiveLabel; //文字-直播
        public CircleImageView imgAva; //头像-主播profile
        public ImageView imgIslike; //like二态
        public ImageView imgAdd; //加号二态
        public LinearLayout viewCollect; //收藏
        public TextView tvCollectNum; //收藏文字
        public ImageView iv_collect; //收藏
        public ImageView ivBack; //返回
        public ImageView ivShare; //分享图标
        public TextView tv_top_title; //标题
        public TextView tv_top_time; //时间
        public TextView tv_top_look; //观看次数
        public TextView tv_content; //内容
        public TextView tv_user_name; //用户名
        public TextView tv_attention; //关注
        public ImageView img_header; //头像
        /**
         * Position of the page last bound to this holder.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            // Most controls are found inside the TikTokView overlay, while the player container is
            // found from the page root.
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            viewCollect = mTikTokView.findViewById(R.id.view_collect);
            tvCollectNum = mTikTokView.findViewById(R.id.tv_collect_num);
            iv_collect = mTikTokView.findViewById(R.id.iv_collect);
            ivBack = mTikTokView.findViewById(R.id.iv_back);
            ivShare = mTikTokView.findViewById(R.id.iv_share);
            tv_top_title = mTikTokView.findViewById(R.id.tv_top_title);
            tv_top_time = mTikTokView.findViewById(R.id.tv_top_time);
            tv_top_look = mTikTokView.findViewById(R.id.tv_top_look);
            tv_user_name = mTikTokView.findViewById(R.id.tv_user_name);
            tv_attention = mTikTokView.findViewById(R.id.tv_attention);
            img_header = mTikTokView.findViewById(R.id.img_header);
            tv_content = mTikTokView.findViewById(R.id.tv_content);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mTitleName = mTikTokView.findViewById(R.id.tv_name);
            viewShield = mTikTokView.findViewById(R.id.view_shield);
            viewReport = mTikTokView.findViewById(R.id.view_report);
            viewShare = mTikTokView.findViewById(R.id.view_share);
            viewComment = mTikTokView.findViewById(R.id.view_comment);
            viewLike = mTikTokView.findViewById(R.id.view_islike);
            viewAvatar = mTikTokView.findViewById(R.id.view_avatar);
            viewRelease = mTikTokView.findViewById(R.id.view_release);
            viewMoney = mTikTokView.findViewById(R.id.view_money);
            tvShareNum = mTikTokView.findViewById(R.id.tv_share_num);
            tvCommentNum = mTikTokView.findViewById(R.id.tv_comment_num);
            tvLikeNum = mTikTokView.findViewById(R.id.tv_like_num);
            tvLiveLabel = mTikTokView.findViewById(R.id.tv_live_label);
            imgAva = mTikTokView.findViewById(R.id.img_ava);
            imgIslike = mTikTokView.findViewById(R.id.img_islike);
            imgAdd = mTikTokView.findViewById(R.id.img_add);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            // Stored as the tag so instantiateItem can cast it back when this view is reused.
            itemView.setTag(this);
        }
    }

    /**
     * Callbacks for page taps. Each receives the bound record and page position, and most also
     * receive the view they concern, such as a count text or icon, so the listener can update the
     * visible page directly.
     */
    public interface onAdapterClickListener {
        void clickBack();

        void shareClick(VideoBean videoBean, int position, TextView tvShareNum);

        /**
         * 收藏
         *
         * @param videoBean
         */
        void collectClick(VideoBean videoBean, int position, ImageView ivCollect, TextView tvCollectNum);

        /**
         * 界面点击
         *
         * @param videoBean
         * @param position
         */
        void jumpProduct(VideoBean videoBean, int position);

        /**
         * 关注
         */
        void attentionClick(VideoBean videoBean, int position, TextView tvAttention);

        /**
         * 推流头像
         *
         * @param videoBean
         * @param position
         */
        void imageHeadClick(VideoBean videoBean, int position);

        /**
         * 点赞
         *
         * @param videoBean
         * @param position
         */
        void likeClick(VideoBean videoBean, int position, ImageView ivLike, TextView tvLikeNum);

        /**
         * 推流头像的加号
         *
         * @param videoBean
         * @param position
         */
        void avaClick(VideoBean videoBean, int position, ImageView ivAdd);

        /**
         * 加号
         *
         * @param videoBean
         * @param position
         */
        void addClick(VideoBean videoBean, int position, ImageView ivAdd);

        void commentClick(VideoBean videoBean, int position, TextView tvCommentNum);
    }
}
