// Stand-in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary; the package really is spelled
// "enitity"), not served: one image to preview.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
