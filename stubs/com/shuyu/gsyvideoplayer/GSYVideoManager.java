package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: the one player playing at a time;
 * releaseAllVideos() releases it. a(player) keeps its made-up name (the stand-in's own hook for
 * the player that starts).
 */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer sCurrent;

    public static void a(StandardGSYVideoPlayer player) {
        if (sCurrent != null && sCurrent != player) {
            release(sCurrent);
        }
        sCurrent = player;
    }

    /** releaseAllVideos */
    public static void releaseAllVideos() {
        if (sCurrent != null) {
            release(sCurrent);
            sCurrent = null;
        }
    }

    private static void release(StandardGSYVideoPlayer player) {
        player.release();
    }
}
