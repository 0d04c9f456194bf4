// Stand-in for youth Banner v1's OnBannerListener (the served Banner v2 has another API): a page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
