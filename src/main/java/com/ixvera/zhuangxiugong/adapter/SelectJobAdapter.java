/*
 * Shows selectable job chips from one of two lists. The CareerBean list filled by setListData is
 * used whenever it is non-empty; otherwise the WorkRolesBean list from setSecondBeanList is used,
 * and getItemCount follows the same rule. For career beans, type 2 allows up to two checked items
 * and all other types allow one, with check value 1 meaning selected. For role beans, selection is
 * single and the tapped bean is passed to onClickRolesListener. Every tap changes the beans' flags
 * and rebinds the whole list.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;

import java.util.ArrayList;
import java.util.List;

public class SelectJobAdapter extends RecyclerView.Adapter<SelectJobAdapter.MyHolder> {
    private Context context;
    /**
     * Picks the career-list selection rule and chip colours; 2 is multi-select, and other values
     * behave as single-select.
     */
    private int type = 1;
    private List<CareerBean.SecondBean> list;
    private List<WorkRolesBean.SecondBean> secondBeanList;
    private SelectJobAdapter.onClickRolesListener onClickRolesListener;

    public SelectJobAdapter(Context context, int type) {
        this.list = new ArrayList<>();
        this.context = context;
        this.type = type;
    }

    /**
     * Stores the caller's list without copying it and rebinds. Its items are shown only while the
     * career list is empty.
     */
    public void setSecondBeanList(List<WorkRolesBean.SecondBean> secondBeanList) {
        this.secondBeanList = secondBeanList;
        notifyDataSetChanged();
    }

    /**
     * Copies the items into the adapter's own list, and a null argument simply leaves the list
     * empty. It does not notify, so the view changes only at the next rebind.
     */
    public void setListData(List<CareerBean.SecondBean> secondBeanList) {
        list.clear();
        if (secondBeanList == null) {
            return;
        }
        this.list.addAll(secondBeanList);
    }

    /**
     * Returns the live list, so callers can read the check flags set by taps.
     */
    public List<CareerBean.SecondBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_job, parent, false);
        return new SelectJobAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectJobAdapter.MyHolder holder, int position) {
        // A non-empty career list takes precedence, even if secondBeanList also holds items.
        if (list != null && list.size() > 0) {
            switch (type) {
                case 1:
                case 3:
                case 4:
                case 5:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_4167ff);
                        }
                    });
                    break;
                case 2:
                    holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_ec5413);
                    break;
                case 6:
                    holder.imgDelete.setVisibility(View.VISIBLE);
                    holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_4167ff);
                    break;
            }
            holder.tvJob.setText(list.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multi-select capped at two. For example, with A and B checked, tapping C
                    // shows a toast and returns with no rebind, while tapping B unchecks it. If
                    // more than two are checked, checkCount is not 2, so taps simply toggle.
                    if (type == 2) {
                        int checkCount = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCheck() == 1) {
                                checkCount++;
                            }
                        }
                        if (checkCount == 2) {
                            if (list.get(position).getCheck() == 0) {
                                ToastUtils.show(context, "您最多只能选择两个副业");
                                return;
                            } else {
                                list.get(position).setCheck(0);
                            }
                        } else {
                            if (list.get(position).getCheck() == 1) {
                                list.get(position).setCheck(0);
                            } else {
                                list.get(position).setCheck(1);
                            }
                        }
                    } else {
                        //其他类型都是单选
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(0);
                        }
                        list.get(position).setCheck(1);
                    }
                    // A full rebind is needed because other rows' flags may have changed too.
                    notifyDataSetChanged();
                }
            });
            // The checked state decides the final chip colours. Type 2 uses the ec5413 drawable,
            // other types use the 4167ff drawable, and unchecked chips are gray.
            if (list.get(position).getCheck() == 1) {
                if (type == 2) {
                    holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_ec5413);
                } else {
                    holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_4167ff);
                }
            } else {
                holder.tvJob.setTextColor(Color.parseColor("#333333"));
                holder.tvJob.setBackgroundResource(R.drawable.shape_gray_circle_f3f3f3);
            }
        } else {
            if (secondBeanList != null && secondBeanList.size() > 0) {

                WorkRolesBean.SecondBean bean = secondBeanList.get(position);

                holder.tvJob.setText(bean.getName());
                if (bean.isChosed()) {
                    holder.tvJob.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_blue_circle_4167ff);
                } else {
                    holder.tvJob.setTextColor(Color.parseColor("#333333"));
                    holder.tvJob.setBackgroundResource(R.drawable.shape_gray_circle_f3f3f3);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All flags are cleared first, so the tapped bean always ends up chosen,
                        // even if it was chosen before. The listener then receives that bean.
                        for (int i = 0; i < secondBeanList.size(); i++) {
                            secondBeanList.get(i).setChosed(false);
                        }

                        if (bean.isChosed()) {
                            bean.setChosed(false);
                            notifyDataSetChanged();
                        } else {
                            bean.setChosed(true);
                            notifyDataSetChanged();
                        }
                        if (onClickRolesListener != null) {
                            onClickRolesListener.onClick(bean);
                        }

                    }
                });
            }

        }

    }

    public void setOnClickRolesListener(SelectJobAdapter.onClickRolesListener onClickRolesListener) {
        this.onClickRolesListener = onClickRolesListener;
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        } else if (secondBeanList != null && secondBeanList.size() > 0) {
            return secondBeanList.size();
        } else {
            return 0;
        }

    }

    /**
     * Each position gets its own view type, so a holder is reused only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_job)
        TextView tvJob;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the role bean chosen by a tap. It is called only for rows from secondBeanList.
     */
    public interface onClickRolesListener {
        void onClick(WorkRolesBean.SecondBean bean);
    }

}
