package com.ixvera.zhuangxiugong.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.TestApp;

/** Rows of a list as the user sees them. */
final class Rows {
    private Rows() {
    }

    /** Waits until the list shows exactly n rows (all laid out). */
    static void await(RecyclerView rv, int n) {
        TestApp.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && (n == 0 || rv.findViewHolderForAdapterPosition(n - 1) != null));
    }

    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
