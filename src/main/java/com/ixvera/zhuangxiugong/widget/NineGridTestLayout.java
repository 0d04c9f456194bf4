package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: shows the first nine images of a url list as square cells in three columns, loaded
 * with Glide. A tap on a cell hands its index, the whole url list and the cell views to the
 * ImageLoaderListener (for the big-picture preview).
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private final int spacing;
    private final List<String> urlList = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the shown images; null or empty leaves the grid empty.
     */
    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            urlList.addAll(urls);
        }
        removeAllViews();
        imageViews.clear();
        int count = Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, urlList, imageViews);
                }
            });
            addView(imageView);
            imageViews.add(imageView);
            Glide.with(getContext()).load(urlList.get(i)).placeholder(R.mipmap.ic_default_wide)
                    .error(R.mipmap.ic_default_wide).into(imageView);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (size + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }

    /**
     * Told which cell was tapped, with all urls and the cell views (at most nine).
     */
    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> imgList, List<View> viewList);
    }
}
