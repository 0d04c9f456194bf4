package com.ixvera.zhuangxiugong.playling;

import android.content.Context;

import com.ixvera.tiktok.videoplayer.render.RenderView;
import com.ixvera.tiktok.videoplayer.render.RenderViewFactory;

/** Render views of the video feed: an upright video covers the whole page (edges cut off). */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        return new RenderView(context) {
            @Override
            protected boolean isCenterCrop() {
                return getVideoHeight() > getVideoWidth();
            }
        };
    }
}
