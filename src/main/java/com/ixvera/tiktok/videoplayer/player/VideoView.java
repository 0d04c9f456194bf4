/*
 * Plays one url through a MediaPlayer that draws on a RenderView added at the back of this layout,
 * and reports each state change to its TikTokController. The call order is setUrl and the setters,
 * then start(). start() opens the player, the render view's texture callback hands the player a
 * Surface, and onPrepared moves the state to playing. pause() and resume() toggle between playing
 * and paused. release() drops the player, view and surface and goes back to idle, which also tells
 * the controller to let its views go, so the same VideoView can be reused on another page.
 */
package com.ixvera.tiktok.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.ixvera.tiktok.tiktok.TikTokController;
import com.ixvera.tiktok.videoplayer.render.RenderView;
import com.ixvera.tiktok.videoplayer.render.RenderViewFactory;
import com.ixvera.tiktok.videoplayer.util.L;

/**
 * A video player view: android.media.MediaPlayer drawing on a render view inside this layout.
 * start() opens the url and plays it once prepared; release() frees the player so that the view
 * can be moved to another page and started again. P names the engine: android.media.MediaPlayer.
 */
public class VideoView<P extends MediaPlayer> extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * The value 2 is not used, so a state can be compared only with these constants.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * Non-null from a start() that opens the url until release(); start() uses this to tell that
     * the url is already open.
     */
    private MediaPlayer mPlayer;
    private String mUrl;
    private boolean mLooping;
    private int mScaleType;
    private RenderViewFactory mRenderViewFactory = new RenderViewFactory();
    private RenderView mRenderView;
    private Surface mSurface;
    private TikTokController mController;
    private int mState = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        // Also stored for the next start(), which passes it to the new player.
        if (mPlayer != null) mPlayer.setLooping(looping);
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        mRenderViewFactory = factory;
    }

    public void setScreenScaleType(int scaleType) {
        mScaleType = scaleType;
        if (mRenderView != null) mRenderView.setScaleType(scaleType);
    }

    public void setVideoController(TikTokController controller) {
        mController = controller;
        // The controller keeps this player to pause and resume it on a tap, and lays non-private
        // components over it.
        controller.attach(this);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getCurrentPlayState() {
        return mState;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    /** Plays: resumes a paused video, otherwise opens the url (nothing if it is already open). */
    public void start() {
        if (mState == STATE_PAUSED) {
            resume();
            return;
        }
        // Preparing, playing, error after opening and completed all keep the player, so a second
        // start() does nothing until release().
        if (mPlayer != null) return;
        // With no url no player is made; the controller still hears STATE_ERROR.
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnVideoSizeChangedListener(this);
        mPlayer.setLooping(mLooping);
        mRenderView = mRenderViewFactory.createRenderView(getContext());
        mRenderView.setScaleType(mScaleType);
        mRenderView.setSurfaceTextureListener(this);
        // Index 0 puts the video behind any overlay the controller has already added to this
        // layout.
        addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        try {
            mPlayer.setDataSource(mUrl);
            // Preparing runs in the background; onPrepared starts playback once the player is
            // ready.
            mPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) { // unreadable address or file
            L.i("cannot open " + mUrl + ": " + e);
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops and frees the player and its surface; start() opens the url anew. */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Going idle makes the controller detach its components and remove the overlays it added
        // here.
        setState(STATE_IDLE);
    }

    /** This player has no full-screen mode, so it never takes the back press. */
    public boolean onBackPressed() {
        return false;
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) mController.setPlayState(state);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        setState(STATE_PLAYING);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        L.i("play error " + what + "/" + extra + ": " + mUrl);
        setState(STATE_ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // While looping the state stays STATE_PLAYING when playback ends.
        if (!mLooping) setState(STATE_COMPLETED);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mRenderView != null) mRenderView.setVideoSize(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The texture may be ready only after start() has set up the player, so the surface is
        // attached here and not in start().
        mSurface = new Surface(texture);
        if (mPlayer != null) mPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // true lets the TextureView free the texture itself; mSurface is released later, in
        // release().
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
