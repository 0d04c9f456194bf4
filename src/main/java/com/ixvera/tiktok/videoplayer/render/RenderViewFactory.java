package com.ixvera.tiktok.videoplayer.render;

import android.content.Context;

/** Makes the render view of a VideoView; subclasses change how the video fills it. */
public class RenderViewFactory {
    public RenderView createRenderView(Context context) {
        return new RenderView(context);
    }
}
