/*
 * Full-screen video screen. The layout from initView holds the player and a back button, and
 * initData starts the video from the "video_url" intent extra. The activity lifecycle callbacks
 * are forwarded to the player to pause, resume, stop and release it.
 */
package com.lorrevik.jbook.player;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.MediaPlayer;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.player.widget.ALPlayer;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.player)
    ALPlayer mPlayer;

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Full screen and controls are set before the URL check, so they apply even when no video
        // plays.
        mPlayer.setFullScreen(true);
        mPlayer.setControlEnable(true);
        String mUrl = getIntent().getStringExtra("video_url");
        // Without the extra nothing is played; the scaling mode is set only after autoPlay.
        if (mUrl != null) {
            mPlayer.autoPlay(mUrl);
            mPlayer.setVideoMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    @OnClick(R.id.back)
    void backClick(View view){
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlayer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released once, when the activity is destroyed.
        if(mPlayer !=null) {
            mPlayer.release();
        }
    }
}
