/*
 * Feeds a two-column list of video and photo posts. It sizes each cover so rows alternate in
 * height, shows the play mark and view count only for videos, and routes row taps and like-area
 * taps to an onClickListener. The adapter owns its list: reFresheList and clearData replace its
 * contents, and addList appends and announces only the new range. Like and view-count changes are
 * made in place on the beans, then redrawn through notifyItemChanged.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean.DataBean;
import com.ixvera.zhuangxiugong.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐: 两列瀑布流, 视频显示封面、播放标记和观看数, 图片显示第一张图; 点整行打开, 点赞区点赞.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.MyHolder> {

    private Context context;
    /**
     * Owned by the adapter and never replaced. Callers' lists are copied into it, so later changes
     * to their lists do not show here.
     */
    private List<DataBean> list = new ArrayList<>();
    private onClickListener onClickListener;
    private DensityUtils utils;

    public HomeRecommendAdapter(Context context) {
        this.context = context;
        utils = new DensityUtils(context);
    }

    public void reFresheList(List<DataBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addList(List<DataBean> data) {
        int start = list.size();
        list.addAll(data);
        // Example: 10 rows held and 6 added gives notifyItemRangeInserted(10, 6), leaving the
        // existing rows in place.
        notifyItemRangeInserted(start, data.size());
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /** 本页点赞/取消点赞成功后: 按这一行自己的状态翻转 */
    public void setThumbChange(int position) {
        DataBean.PriseCountBean prise = list.get(position).getPrise_count();
        if (prise != null) {
            boolean liked = prise.getIs_give_like() == 1;
            prise.setIs_give_like(liked ? 0 : 1);
            // Example: liked with count 5 becomes unliked with 4, and unliked with 5 becomes liked
            // with 6. The max keeps a liked count of 0 from going to -1.
            prise.setCount(Math.max(0, prise.getCount() + (liked ? -1 : 1)));
            notifyItemChanged(position);
        }
    }

    /** 别的页面点赞变化: position 为 -1 时按 id 找行; is_like 2 为取消 */
    public void setThumbChangeOther(int position, int id, int is_like) {
        // The scan runs only when position is -1. It stops at the first row whose id matches,
        // because that match sets position.
        for (int i = 0; position == -1 && i < list.size(); i++) {
            if (list.get(i).getId() == id) position = i;
        }
        // A given position is used only if its row still has the same id, so a stale position from
        // another page is ignored.
        if (position == -1 || list.get(position).getId() != id || list.get(position).getPrise_count() == null) {
            return;
        }
        DataBean.PriseCountBean prise = list.get(position).getPrise_count();
        boolean like = is_like != 2;
        // The state changes only when the stored state differs, so a repeated event for the same
        // like leaves the count alone. Any is_like other than 2 counts as a like.
        if ((prise.getIs_give_like() == 1) != like) {
            prise.setIs_give_like(like ? 1 : 0);
            prise.setCount(Math.max(0, prise.getCount() + (like ? 1 : -1)));
            notifyItemChanged(position);
        }
    }

    /** 观看数加一 */
    public void setVideoScanChange(int id) {
        // Only the first row with the id is updated; if no row matches, nothing changes.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                list.get(i).setView_count(list.get(i).getView_count() + 1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvName.setText(bean.getUser_nickname());
        holder.tvLikeCount.setText(bean.getPrise_count() == null ? "0" : "" + bean.getPrise_count().getCount());
        // 两列错落: 每两行交替高一些
        int width = (utils.getScreenWidth() - utils.dip2px(9 * 4)) / 2;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgView.getLayoutParams();
        params.width = width;
        params.height = (position / 2) % 2 == 0 ? width + utils.dip2px(50) : width;
        holder.imgView.setLayoutParams(params);
        ImageUtils.getPic(bean.getHead_img(), holder.imgHeader, context, R.mipmap.ic_default_header);
        boolean video = bean.getIs_type() == 1;
        // Videos always use thumb. Photos use their first image, falling back to thumb when
        // images_url is null or empty.
        String pic = video || bean.getImages_url() == null || bean.getImages_url().isEmpty()
                ? bean.getThumb() : bean.getImages_url().get(0);
        ImageUtils.getPic(pic, holder.imgView, context, R.mipmap.ic_default_wide);
        holder.ivPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.tvViewNum.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.tvViewNum.setText(bean.getView_count() + "次观看");
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(bean, holder.getAdapterPosition());
        });
        holder.llytThumb.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.thumbDynamic(bean, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.view_play)
        RelativeLayout ivPlay;
        @BindView(R.id.tv_viewing_num)
        TextView tvViewNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.llyt_thumb)
        LinearLayout llytThumb;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onClickListener {
        void onClick(DataBean dataBean, int position);

        void thumbDynamic(DataBean dataBean, int position);
    }
}
