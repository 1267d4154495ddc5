/*
 * Plays a course's intro video in a standalone player. initData reads the Course from the Intent,
 * shows the player's title and back buttons, routes the fullscreen button through OrientationUtils
 * and starts playback. The lifecycle callbacks pause, resume and release the player, and the back
 * key goes through the fullscreen button while the orientation helper reports screen type 0.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseActivity;
import com.lorrevik.jbook.app.data.entity.Course;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSPlayActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gs_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A course extra is required here; its intro video URL is what gets played.
        Course course = (Course) getIntent().getSerializableExtra("course");

        videoPlayer.setUp(course.getIntroduceVideourl(), true, "GSPlayer");

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // The orientation helper is bound to this player; both the fullscreen click and back
        // handling consult it.
        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        // Turns on the player's touch-gesture controls.
        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        videoPlayer.startPlayLogic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager, then the orientation listener, if one
        // was created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // While the screen type reads 0, back triggers the fullscreen button instead of closing
        // the activity. Otherwise the activity closes.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
        } else {
            // Clearing the callbacks before closing stops the player from reporting events to an
            // activity that is finishing.
            videoPlayer.setVideoAllCallBack(null);
            super.onBackPressedSupport();
        }
    }

}
