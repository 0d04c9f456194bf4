// Stand-in for UMeng Share's UMImage (not served): an image to share, from a bitmap or a resource. With no share
// client here nothing reads it, so it keeps none.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }
}
