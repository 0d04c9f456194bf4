package com.ixvera.tiktok.tiktok;

import android.content.Context;
import android.view.View;

import com.ixvera.tiktok.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Links a VideoView with the control views of the page it plays in: they hear the play state,
 * and a tap on them pauses or resumes. Released players let their control views go.
 */
public class TikTokController {
    private VideoView mPlayer;
    private final List<View> mComponents = new ArrayList<>();
    private final List<View> mOverlays = new ArrayList<>();

    public TikTokController(Context context) {
    }

    /** Called by VideoView.setVideoController. */
    public void attach(VideoView player) {
        mPlayer = player;
    }

    /**
     * isPrivate: the view stays where its layout put it; otherwise it is laid over the video.
     */
    public void addControlComponent(View view, boolean isPrivate) {
        mComponents.add(view);
        if (!isPrivate && mPlayer != null) {
            Utils.removeViewFormParent(view);
            mPlayer.addView(view);
            mOverlays.add(view);
        }
        if (view instanceof TikTokView) {
            ((TikTokView) view).setController(this);
            ((TikTokView) view).onPlayStateChanged(mPlayer == null ? VideoView.STATE_IDLE : mPlayer.getCurrentPlayState());
        }
    }

    /** From the player. */
    public void setPlayState(int state) {
        for (View view : mComponents) {
            if (view instanceof TikTokView) ((TikTokView) view).onPlayStateChanged(state);
        }
        if (state == VideoView.STATE_IDLE) {
            for (View view : mComponents) {
                if (view instanceof TikTokView) ((TikTokView) view).setController(null);
            }
            for (View view : mOverlays) Utils.removeViewFormParent(view);
            mComponents.clear();
            mOverlays.clear();
        }
    }

    void togglePlay() {
        if (mPlayer == null) return;
        if (mPlayer.isPlaying()) mPlayer.pause();
        else mPlayer.resume();
    }
}
