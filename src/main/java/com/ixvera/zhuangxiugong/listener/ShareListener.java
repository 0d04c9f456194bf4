package com.ixvera.zhuangxiugong.listener;

import android.widget.FrameLayout;

/**
 * Implemented by the activity that hosts GuideFragment: shares the promotion poster drawn in frame
 * together with its link.
 */
public interface ShareListener {
    void onNotificationListener(int type, FrameLayout frame, String url);
}
