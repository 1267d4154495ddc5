package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils: resolveByClick() switches the activity between
 * landscape and portrait, getScreenType() tells the current one
 * (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE = 0), releaseListener() lets go of the activity.
 */
public class OrientationUtils {
    private Activity mActivity;
    private final StandardGSYVideoPlayer mPlayer;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Unlike the library, this starts no orientation sensor listener, so only resolveByClick()
     * rotates.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mPlayer = player;
    }

    /** resolveByClick */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        mScreenType = mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(mScreenType);
    }

    /** releaseListener */
    public void releaseListener() {
        mActivity = null;
    }

    /** getScreenType */
    public int getScreenType() {
        return mScreenType;
    }
}
