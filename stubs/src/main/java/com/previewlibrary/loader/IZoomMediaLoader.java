// Stand-in for ZoomPreviewPicture's IZoomMediaLoader (com.previewlibrary, not served): loads one image
// into a preview page.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
