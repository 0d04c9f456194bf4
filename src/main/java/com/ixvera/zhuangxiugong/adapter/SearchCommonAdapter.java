/*
 * Shows search results as cards whose image width is half the screen minus a margin, with heights
 * that alternate in a fixed pattern by position. The adapter keeps its own list of SearchBean:
 * reFresheList replaces the contents and addList appends to them. setThumbChange,
 * setThumbChangeOther and setVideoScanChange edit like and view counts in place, then refresh only
 * the affected row. A tap on the card goes to the listener's onClick, and a tap on the like icon,
 * like area or count goes to thumbDynamic.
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
import com.ixvera.zhuangxiugong.bean.SearchBean;
import com.ixvera.zhuangxiugong.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCommonAdapter extends RecyclerView.Adapter<SearchCommonAdapter.MyHolder> {

    private Context context;
    private List<SearchBean> list;
    /**
     * Index where the most recently appended batch starts, used as the start of the inserted
     * range.
     */
    private int refresheStartPosition = 0;
    private onClickListener onClickListener;
    /**
     * Supplies the screen width and dip2px values that setData uses to size each card image.
     */
    DensityUtils utils;

    /**
     * Copies the data into the adapter's own list rather than keeping the caller's list. A null
     * argument makes addAll throw.
     */
    public void reFresheList(List<SearchBean> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and notifies only the new range. For example, with 10 rows, appending 6
     * notifies 6 insertions starting at 10. In the null branch the caller's list itself becomes
     * the adapter's list.
     */
    public void addList(List<SearchBean> data) {
        if (list == null) {
            this.list = data;
        } else {
            // The old size is read before addAll, so the start index points at the first new row.
            refresheStartPosition = list.size();
            this.list.addAll(data);
        }
        notifyItemRangeInserted(refresheStartPosition, data.size());
    }

    public SearchCommonAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
        utils = new DensityUtils(context);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, parent, false);
        return new SearchCommonAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The click handler captures the position as it was at bind time, and uses it both to
        // fetch the bean and to pass to the listener.
        holder.setData(position, list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(list.get(position), position);
                }
            }
        });
    }

    /**
     * Sets the like state explicitly instead of toggling it. A position of -1 means the row is
     * found by id. is_like 2 unlikes and any other value likes. The count never drops below 0: for
     * example, count 5 with is_like 2 becomes 4, and count 0 stays 0. If prise_count is null,
     * nothing changes.
     */
    public void setThumbChangeOther(int position, int id, int is_like) {
        if (position == -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    position = i;
                    break;
                }
            }
        }
        if (position == -1) {
            return;
        }
        // A position that now holds a different id is ignored, so a stale index cannot update the
        // wrong row.
        if (list.get(position).getId() != id) {
            return;
        }
        if (list.get(position).getPrise_count() != null) {
            int count = list.get(position).getPrise_count().getCount();
            if (is_like == 2) {//取消点赞
                list.get(position).getPrise_count().setIs_give_like(0);
                count--;
                if (count < 0) {
                    count = 0;
                }
            } else {//点赞
                count++;
                list.get(position).getPrise_count().setIs_give_like(1);
            }
            list.get(position).getPrise_count().setCount(count);
            notifyItemChanged(position);
        }
    }

    /**
     * Toggles based on the current is_give_like flag. Liked with 7 becomes unliked with 6, and
     * unliked with 7 becomes liked with 8. The row is refreshed only when prise_count exists.
     */
    public void setThumbChange(int position) {
        if (list.get(position).getPrise_count() != null) {
            int count = list.get(position).getPrise_count().getCount();
            if (list.get(position).getPrise_count().getIs_give_like() == 1) {//取消点赞
                list.get(position).getPrise_count().setIs_give_like(0);
                count--;
            } else {//点赞
                count++;
                list.get(position).getPrise_count().setIs_give_like(1);
            }
            list.get(position).getPrise_count().setCount(count);
            notifyItemChanged(position);
        }
    }

    /**
     * Adds one to the view count of the first row with this id and refreshes that row. If no row
     * matches, nothing happens.
     */
    public void setVideoScanChange(int id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                int view_count = list.get(i).getView_count();
                list.get(i).setView_count(view_count + 1);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setOnClickListener(SearchCommonAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a pooled holder only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Declared as an inner class so setData can read the adapter's listener, context, utils and
     * getItemCount.
     */
    public class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.view_play)
        RelativeLayout ivPlay;
        @BindView(R.id.tv_viewing_num)
        TextView tvViewNum;
        @BindView(R.id.llyt_thumb)
        LinearLayout llytThumb;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, SearchBean bean) {
            tvTitle.setText(bean.getTitle());
            tvName.setText(bean.getUser_nickname());
            // When prise_count is null, the count text is not set and keeps whatever the view
            // already showed.
            if (bean.getPrise_count() != null) {
                tvLikeCount.setText(String.valueOf(bean.getPrise_count().getCount()));
            }
            // All three like targets report the same bean and bind-time position to thumbDynamic.
            llytThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.thumbDynamic(bean, position);
                    }
                }
            });
            imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.thumbDynamic(bean, position);
                    }
                }
            });
            tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.thumbDynamic(bean, position);
                    }
                }
            });
            // Example: if getScreenWidth returns 1080 and dip2px(36) returns 108, the width is
            // (1080 - 108) / 2 = 486.
            int width = (utils.getScreenWidth() - utils.dip2px(9 * 4)) / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
            params.width = width;
            // Positions 0 and count-2 get the taller height, and 1 and count-1 get the plain
            // width. Other positions use (position / 2) % 2: positions 2 and 3 give 1 and are
            // tall, 4 and 5 give 0 and are plain, 6 and 7 are tall again. The position-0 check
            // runs first, so in a two-row list position 0 stays tall.
            if (position == 0) {//第一个位置
                params.height = width + utils.dip2px(50);
            } else if (position == 1) {
                params.height = width;
            } else if (position > 1) {
                if (position == getItemCount() - 2) {//倒数第二个位置
                    params.height = width + utils.dip2px(50);
                } else if (position == getItemCount() - 1) {//最后一个位置
                    params.height = width;
                } else {//中间位置
                    if ((position / 2) % 2 == 1) {
                        params.height = width + utils.dip2px(50);
                    } else {
                        params.height = width;
                    }
                }
            }
            imgView.setLayoutParams(params);
            ImageUtils.getPic(bean.getHead_img(), imgHeader, context, R.mipmap.ic_default_header);
            // Type 1 loads the thumb field. Any other type loads the first entry of images_url, so
            // that list must be non-empty or get(0) throws.
            if (bean.getIs_type() == 1) {
                ImageUtils.getPic(bean.getThumb(), imgView, context,
                        R.mipmap.ic_default_wide);
            } else {
                ImageUtils.getPic(bean.getImages_url().get(0), imgView, context,
                        R.mipmap.ic_default_wide);
            }

            // Visibility is set in both directions, so a rebind never keeps a play overlay or view
            // count from an earlier bind.
            ivPlay.setVisibility(bean.getIs_type() == 1 ? View.VISIBLE : View.GONE);
            tvViewNum.setVisibility(bean.getIs_type() == 1 ? View.VISIBLE : View.GONE);
            if (bean.getIs_type() == 1) {
                tvViewNum.setText(bean.getView_count() + "次观看");
            }
        }
    }

    /**
     * onClick receives whole-card taps, and thumbDynamic receives taps on the like icon, like area
     * or count.
     */
    public interface onClickListener {
        public void onClick(SearchBean bean, int position);

        public void thumbDynamic(SearchBean bean, int position);
    }
}
