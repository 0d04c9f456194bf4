package com.ixvera.tiktok.util;

import android.content.Context;
import android.util.AttributeSet;

/** Round avatar of the video pages (the same cropping as the common one). */
public class CircleImageView extends com.ixvera.commoncore.widget.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
