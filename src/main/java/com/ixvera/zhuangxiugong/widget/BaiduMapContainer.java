package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 地图容器: holds the map inside a MyScrollview. While a finger is on the map the scroll view and
 * its parents don't take the gesture, so dragging moves the map instead of the page.
 */
public class BaiduMapContainer extends FrameLayout {
    private MyScrollview scrollView;

    public BaiduMapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(MyScrollview scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                scrollView.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
