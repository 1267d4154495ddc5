package com.shuyu.gsyvideoplayer.f;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (named only by its obfuscated name): a()
 * switches the activity between landscape and portrait, d() tells the current one
 * (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE = 0), c() lets go of the activity.
 */
public class h {
    private Activity mActivity;
    private final StandardGSYVideoPlayer mPlayer;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public h(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mPlayer = player;
    }

    /** resolveByClick */
    public void a() {
        if (mActivity == null) {
            return;
        }
        mScreenType = mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(mScreenType);
    }

    /** releaseListener */
    public void c() {
        mActivity = null;
    }

    /** getScreenType */
    public int d() {
        return mScreenType;
    }
}
