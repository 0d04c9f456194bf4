// Stand-in for UMeng Share's UMWeb (not served): a web page to share. With no share client here nothing reads
// its parts, so it keeps none.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
