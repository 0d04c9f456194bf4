/*
 * Grid of exactly ten tiles. Position 0 is an add-picture tile that passes taps to a registered
 * listener. Positions 1 to 9 are toggle tiles whose checked state is remembered per position in a
 * SparseBooleanArray. No data list is held, so the tiles show only what their layouts provide.
 * Each bind restores the toggle from the stored state.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;

public class ChangeBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * A position that was never toggled reads as false from get, so every tile starts unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public ChangeBgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks the add tile. Every other position gets the superclass default type,
        // 0, and so uses the toggle layout.
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_img, parent, false);
            return new AddImgHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_img_view, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // Must run on every bind because holders are reused across positions. Without it, a
            // recycled holder would keep the previous tile's check.
            myHolder.rbtView.setChecked(checkedStates.get(position));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the tile toggles its radio button. The checked state is
                    // kept per position in the adapter.
                    if (myHolder.rbtView.isChecked()) {
                        myHolder.rbtView.setChecked(false);
                    } else {
                        myHolder.rbtView.setChecked(true);
                    }
                    // Saves the new state under the position captured when the holder was bound.
                    checkedStates.put(position, myHolder.rbtView.isChecked());
                }
            });
        } else {
            AddImgHolder addImgHolder = (AddImgHolder) holder;

            addImgHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setOnClickListener has been called.
                    if (onClickListener != null) {
                        onClickListener.onAddPic();
                    }
                }
            });

        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private onClickListener onClickListener;

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbt_view)
        RadioButton rbtView;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddImgHolder extends RecyclerView.ViewHolder {

        public AddImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface onClickListener {
        void onAddPic();
    }
}
