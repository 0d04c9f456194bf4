/*
 * Shows a single-choice list of work-role names. The chosen row is drawn blue and the others dark
 * grey. The list arrives through setList, and each row's chosen flag lives on its WorkRolesBean,
 * so the selection is stored in the caller's list. Tapping a row, when a listener is set, makes it
 * the only chosen row, redraws every row, and passes the role and its second-level list to the
 * listener.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;

import java.util.List;

public class TextOrderAdapter extends RecyclerView.Adapter<TextOrderAdapter.MyHolder> {

    /**
     * Null until setList is called. getItemCount treats null as zero rows, so nothing is bound
     * before then.
     */
    private List<WorkRolesBean> list;
    private Context context;

    public TextOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference as it is and redraws all rows; passing null empties the
     * view.
     */
    public void setList(List<WorkRolesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter draws from, so callers can read which role currently has
     * its chosen flag set.
     */
    public List<WorkRolesBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_text, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvJob.setText(list.get(position).getName());
        // Colour is taken only from the chosen flag, so a recycled holder is always recoloured for
        // its current item.
        if (list.get(position).isChosed()) {
            holder.tvJob.setTextColor(Color.parseColor("#4167FF"));
        } else {
            holder.tvJob.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, not even the highlight.
                if (onClickListener != null) {
                    // Clears every flag first so at most one row stays chosen. The clicked row is
                    // then set chosen, because its flag was just cleared.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChosed(false);
                    }
                    if (list.get(position).isChosed()) {
                        list.get(position).setChosed(false);
                    } else {
                        list.get(position).setChosed(true);
                    }
                    // A full refresh is needed because the previously chosen row, anywhere in the
                    // list, must lose its highlight.
                    notifyDataSetChanged();
                    // position is the one captured at bind. getSecond supplies the role's sub-list
                    // to the listener as it is.
                    onClickListener.onClick(list.get(position), list.get(position).getSecond());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job)
        TextView tvJob;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnClickListener is called, and taps are ignored while it is null.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Lower-case interface name. The field above has the same name, and Java keeps the two apart
     * because one is a type and one is a variable.
     */
    public interface onClickListener {
        void onClick(WorkRolesBean rolesBean, List<WorkRolesBean.SecondBean> list);
    }
}
