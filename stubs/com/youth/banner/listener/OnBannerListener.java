package com.youth.banner.listener;

/**
 * Stand-in for banner 1.x's OnBannerListener: a tap on the banner page at a position of the
 * image list.
 */
public interface OnBannerListener {
    void onBannerClick(int position);
}
