package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's VideoAllCallBack: the player's state callbacks (the code only
 * clears it; the stand-in reports the start of preparing).
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url);
}
