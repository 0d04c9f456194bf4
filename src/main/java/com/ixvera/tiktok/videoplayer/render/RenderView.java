package com.ixvera.tiktok.videoplayer.render;

import android.content.Context;
import android.view.TextureView;

/**
 * The surface a video is drawn on. Once the video size is known it sizes itself inside its parent:
 * the whole video fits (scale type SCALE_MATCH_PARENT stretches it instead), or, when
 * isCenterCrop(), it covers the parent and the edges are cut off.
 */
public class RenderView extends TextureView {
    public static final int SCALE_MATCH_PARENT = 3;
    private int mVideoWidth, mVideoHeight, mScaleType;

    public RenderView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        requestLayout();
    }

    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    protected boolean isCenterCrop() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        boolean crop = isCenterCrop();
        if (mVideoWidth > 0 && mVideoHeight > 0 && (crop || mScaleType != SCALE_MATCH_PARENT)) {
            float sw = (float) w / mVideoWidth, sh = (float) h / mVideoHeight;
            float s = crop ? Math.max(sw, sh) : Math.min(sw, sh);
            w = Math.round(mVideoWidth * s);
            h = Math.round(mVideoHeight * s);
        }
        setMeasuredDimension(w, h);
    }
}
