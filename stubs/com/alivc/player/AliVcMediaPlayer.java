/*
 * Only the clock-driven state and the listener reports do anything here: the cache settings,
 * native-log flag, scaling mode and surface are merely stored, and the PCM data listener is never
 * called, whereas the SDK caches the played stream, logs natively, scales and draws the video on
 * the surface and delivers decoded audio.
 */
package com.alivc.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.HashMap;

/**
 * Stand-in for the AliVC player SDK's AliVcMediaPlayer (the player engine is a stand-in by
 * decision): it decodes and draws nothing. It keeps the player's state (prepared, playing,
 * paused, stopped), runs a clock for the position while playing, reads the duration of the
 * source from its metadata when it can, and reports to its listeners on the main thread as the
 * SDK does: prepared, first frame after play or seek, seek complete, completed at the end, and
 * errors.
 */
public class AliVcMediaPlayer implements MediaPlayer {
    private static Context sAppContext;

    private final Context mContext;
    private final SurfaceView mSurfaceView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletion = this::complete;

    private MediaPlayerPreparedListener mPreparedListener;
    private MediaPlayerPcmDataListener mPcmDataListener;
    private MediaPlayerCircleStartListener mCircleStartListener;
    private MediaPlayerFrameInfoListener mFrameInfoListener;
    private MediaPlayerErrorListener mErrorListener;
    private MediaPlayerCompletedListener mCompletedListener;
    private MediaPlayerSeekCompleteListener mSeekCompleteListener;

    private boolean mCacheEnabled;
    private String mCacheDir;
    private int mMaxCacheDuration;
    private long mMaxCacheSize;
    private boolean mNativeLog;
    private VideoScalingMode mScalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private Surface mSurface;

    private String mUrl;
    private int mGeneration;
    private boolean mPrepared;
    private boolean mPlaying;
    private int mDuration;
    private int mPosition;
    private long mStartedAt;
    private float mSpeed = 1.0f;

    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        mContext = context;
        mSurfaceView = surfaceView;
    }

    public void setPlayingCache(boolean enable, String dir, int maxDuration, long maxSize) {
        mCacheEnabled = enable;
        mCacheDir = dir;
        mMaxCacheDuration = maxDuration;
        mMaxCacheSize = maxSize;
    }

    public void enableNativeLog() {
        mNativeLog = true;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setPcmDataListener(MediaPlayerPcmDataListener listener) {
        mPcmDataListener = listener;
    }

    public void setCircleStartListener(MediaPlayerCircleStartListener listener) {
        mCircleStartListener = listener;
    }

    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
        mFrameInfoListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        mErrorListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        mCompletedListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        mSeekCompleteListener = listener;
    }

    /**
     * Prepares the source: its duration is read from the metadata off the main thread, then the
     * prepared listener is called (an empty URL is reported as an error).
     */
    public void prepareToPlay(String url) {
        stop();
        final int generation = ++mGeneration;
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            mMainHandler.post(() -> {
                if (mErrorListener != null) {
                    mErrorListener.onError(4003, "the video url is empty");
                }
            });
            return;
        }
        new Thread(() -> {
            final int duration = readDuration(url);
            mMainHandler.post(() -> {
                if (generation != mGeneration) {
                    return;
                }
                mDuration = duration;
                mPosition = 0;
                mPrepared = true;
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared();
                }
            });
        }, "AliVcMediaPlayer-prepare").start();
    }

    private static int readDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url.startsWith("file://") ? url.substring(7) : url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void setPlaySpeed(float speed) {
        mPosition = getCurrentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
        scheduleCompletion();
    }

    public void play() {
        if (!mPrepared || mPlaying) {
            return;
        }
        if (mDuration > 0 && mPosition >= mDuration) {
            mPosition = 0;
        }
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        reportFrame();
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = getCurrentPosition();
        mPlaying = false;
        mMainHandler.removeCallbacks(mCompletion);
    }

    public void resume() {
        play();
    }

    public void stop() {
        mPlaying = false;
        mPrepared = false;
        mPosition = 0;
        mMainHandler.removeCallbacks(mCompletion);
    }

    public void destroy() {
        stop();
        mGeneration++;
        mMainHandler.removeCallbacksAndMessages(null);
        mSurface = null;
    }

    public void seekTo(int position) {
        if (!mPrepared) {
            return;
        }
        int target = Math.max(0, position);
        if (mDuration > 0) {
            target = Math.min(mDuration, target);
        }
        mPosition = target;
        mStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        mMainHandler.post(() -> {
            if (mSeekCompleteListener != null) {
                mSeekCompleteListener.onSeekCompleted();
            }
        });
        if (mPlaying) {
            reportFrame();
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getCurrentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        int position = mPosition + (int) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return mDuration > 0 ? Math.min(mDuration, position) : position;
    }

    /** Nothing is streamed: the whole source counts as buffered once its duration is known. */
    public int getBufferPosition() {
        return mDuration > 0 ? mDuration : getCurrentPosition();
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        mScalingMode = mode;
    }

    public void setVideoSurface(Surface surface) {
        mSurface = surface;
    }

    public void setSurfaceChanged() {
        if (mPlaying) {
            reportFrame();
        }
    }

    private void reportFrame() {
        mMainHandler.post(() -> {
            if (mPlaying && mFrameInfoListener != null) {
                mFrameInfoListener.onFrameInfoListener();
            }
        });
    }

    private void scheduleCompletion() {
        mMainHandler.removeCallbacks(mCompletion);
        if (mPlaying && mDuration > 0) {
            long remaining = (long) ((mDuration - getCurrentPosition()) / mSpeed);
            mMainHandler.postDelayed(mCompletion, Math.max(0, remaining));
        }
    }

    private void complete() {
        if (!mPlaying) {
            return;
        }
        mPosition = mDuration;
        mPlaying = false;
        if (mCompletedListener != null) {
            mCompletedListener.onCompleted();
        }
    }
}
