/*
 * Imitates the video player view as a black frame with title, back and full-screen controls,
 * tracking only its URL and a normal, playing or paused state.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a layout view). The video engine is a stand-in: the view shows a title, a back
 * button and a full-screen button over a black surface, and keeps the player state (set up,
 * playing, paused, released) for its URL.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mCacheWithPlay;
    private boolean mTouchWidget;
    private int mState = STATE_NORMAL;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(mTitleTextView, titleParams);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        mBackButton.setVisibility(GONE);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /** setUp: the source URL, whether to cache while playing, and the title shown. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitleTextView.setText(title);
        mState = STATE_NORMAL;
        return url != null;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** startPlayLogic */
    public void startPlayLogic() {
        // This stub only records the playing state and fires onStartPrepared, decoding nothing,
        // unlike the library, which opens the URL and starts playback.
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.a(this);
        mState = STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl);
        }
    }

    /** onVideoPause */
    public void onVideoPause() {
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSE;
        }
    }

    /** onVideoResume */
    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            mState = STATE_PLAYING;
        }
    }

    public int getCurrentState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    public void release() {
        mState = STATE_NORMAL;
    }
}
