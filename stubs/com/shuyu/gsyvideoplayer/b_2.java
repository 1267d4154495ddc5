package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (named only by its obfuscated name): the one
 * player playing at a time; y() releases it.
 */
public class b_2 {
    private static StandardGSYVideoPlayer sCurrent;

    public static void a(StandardGSYVideoPlayer player) {
        if (sCurrent != null && sCurrent != player) {
            release(sCurrent);
        }
        sCurrent = player;
    }

    /** releaseAllVideos */
    public static void y() {
        if (sCurrent != null) {
            release(sCurrent);
            sCurrent = null;
        }
    }

    private static void release(StandardGSYVideoPlayer player) {
        player.release();
    }
}
