package com.ixvera.zhuangxiugong.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for the photo lists of the publish pages. With a wrap_content RecyclerView it
 * measures all rows, so the grid shows whole inside a ScrollView (callers also turn its own
 * scrolling off).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
