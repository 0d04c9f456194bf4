package com.ixvera.tiktok.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvera.tiktok.videoplayer.player.VideoView;

/**
 * The overlay of a video page. Its children come from the page layout; the first child is the
 * cover picture, hidden while the video plays or is paused. A tap on the page (outside the
 * buttons) pauses or resumes the video.
 */
public class TikTokView extends FrameLayout implements View.OnClickListener {
    private TikTokController mController;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    void setController(TikTokController controller) {
        mController = controller;
    }

    void onPlayStateChanged(int state) {
        View cover = getChildAt(0);
        if (cover != null) {
            boolean videoShown = state == VideoView.STATE_PLAYING || state == VideoView.STATE_PAUSED;
            cover.setVisibility(videoShown ? GONE : VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (mController != null) mController.togglePlay();
    }
}
