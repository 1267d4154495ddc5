/*
 * Builds a self-contained video view by stacking a surface, a black cover image, centred play and
 * pause icons and an inflated bottom bar with times and a seek bar, in that order. The view
 * registers itself as the media player's listener. Its preparation, completion, frame and seek
 * callbacks set the shared prepared, completed and seeking flags, which the buttons and the
 * once-a-second progress refresh read. When controls are enabled, horizontal swipes seek, vertical
 * swipes on the left half change window brightness, and vertical swipes on the right half change
 * music volume. Callers set a URL, then either the user presses play or they call autoPlay, and
 * they call release when done.
 */
package com.lorrevik.jbook.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.utils.UrlEncoder;
import com.lorrevik.jbook.player.VideoPlayActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.UnsupportedEncodingException;

public class ALPlayer extends FrameLayout implements
        SurfaceHolder.Callback,
        MediaPlayer.MediaPlayerPcmDataListener,
        MediaPlayer.MediaPlayerCircleStartListener,
        MediaPlayer.MediaPlayerFrameInfoListener,
        MediaPlayer.MediaPlayerErrorListener,
        MediaPlayer.MediaPlayerCompletedListener,
        MediaPlayer.MediaPlayerStoppedListener,
        MediaPlayer.MediaPlayerPreparedListener,
        MediaPlayer.MediaPlayerSeekCompleteListener {

    private static final String TAG = "ALPlayer";

    private ImageView coverView;
    private ImageView playButton;
    private ImageView pauseButton;
    private ImageView fullScreenButton;
    private AliVcMediaPlayer player;
    private SurfaceView surfaceView;
    /**
     * Set only by onPrepared. Once it is true, the play button resumes or restarts playback
     * instead of preparing for the first time.
     */
    private boolean prepared;
    private String videoUrl;
    private boolean autoPlay = false;
    /**
     * True while a seek started by a swipe or the seek bar is pending. Meanwhile updateProgress
     * leaves the labels and bar alone, so the thumb does not jump back to the old position. It is
     * cleared by onSeekCompleted, onFrameInfoListener and onCompleted.
     */
    private boolean seeking = false;
    /**
     * Set by onCompleted and cleared by the play button. While it is set, seeks do not mark
     * seeking, and the play button prepares the URL again instead of calling play.
     */
    private boolean completed = false;
    /**
     * False by default. setControlEnable turns on the swipe gestures, and onTouchEvent then
     * consumes every touch.
     */
    private boolean controlEnabled = false;

    private View menuBar;
    private TextView playedTimeText;
    private SeekBar seekBar;
    private TextView totalTimeText;


    /**
     * Each message only runs updateProgress, which reschedules itself, so a single pending message
     * forms a one-second refresh loop. The no-argument Handler binds to the looper of the thread
     * that builds the view.
     */
    private Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };
    private int menuBarHeight;

    public ALPlayer(@NonNull Context context) {
        this(context,null);
    }

    public ALPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All three constructors end here, so every child view and the player exist as soon as the
     * view is constructed.
     */
    public ALPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr ){
        super(context, attrs,defStyleAttr);
        initViews();
    }


    /**
     * The order matters: the player is built on the surface view, and the menu bar is added last
     * so it draws above the cover and buttons.
     */
    private void initViews() {
        initSystemServices();
        initSurface();
        initPlayer();
        initButtons();
        initMenuBar();
    }

    private AudioManager audioManager;
    private int maxVolume;
    private int currentVolume;
    private Window window;
    private float brightness = 0f;
    /**
     * Casts the context to Activity, so the view must be created with an activity context. Records
     * the starting brightness (0 to 1) and music volume; the swipe and key handlers adjust these
     * cached values instead of reading them again.
     */
    private void initSystemServices() {
        window = ((Activity)getContext()).getWindow();
        // The window's screenBrightness can be negative, meaning "use the system default". The
        // first swipe then starts from the system brightness setting instead.
        brightness = window.getAttributes().screenBrightness;
        if (brightness < 0) {
            // The setting ranges from 0 to 255 and is divided by 255f, so 128 gives about 0.5, and
            // the default of 255 gives 1.0.
            brightness = Settings.System.getInt(getContext().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
        }
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private float touchDownX;
    private float touchDownY;
    private double swipeRange;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch while the bar is hidden shows the bar, plus the play icon when paused or the
        // pause icon when playing and not finished. Five seconds later the bar and pause icon
        // hide, but the play icon stays.
        if(player != null && menuBar.getVisibility() == View.GONE){
            boolean playing = player.isPlaying();
            if(playing){
                if(!completed){
                    pauseButton.setVisibility(View.VISIBLE);
                }
            }else {
                playButton.setVisibility(View.VISIBLE);
            }
            menuBar.setVisibility(View.VISIBLE);
            menuBar.postDelayed(()->{
                pauseButton.setVisibility(View.GONE);
                menuBar.setVisibility(View.GONE);
            }, 5000);
        }
        // With controls on, the method returns true for every event, so super.onTouchEvent is
        // never reached.
        if(controlEnabled){
            int width = QMUIDisplayHelper.getScreenWidth(getContext());
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Stores the start point. swipeRange is the shorter screen side, so one swipe
                    // across that distance equals the whole duration, full brightness or full
                    // volume.
                    touchDownX = (int)event.getX();
                    touchDownY = (int)event.getY();
                    swipeRange = Math.min(width, QMUIDisplayHelper.getScreenHeight(getContext()));
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX =  event.getX() - touchDownX;
                    float deltaY = touchDownY - event.getY();
                    // The larger axis picks the gesture: horizontal movement seeks, and vertical
                    // movement adjusts brightness or volume.
                    if(Math.abs(deltaX) > Math.abs(deltaY)){
                        // Seeking by swipe works only while playing; horizontal moves on a paused
                        // video do nothing.
                        if(player.isPlaying()){
                            menuBar.setVisibility(View.VISIBLE);
                            menuBar.postDelayed(()->{
                            }, 5000);

                            // Every MOVE event seeks again, measured from the previous point and added
                            // to the current position. For example, with a 1000 px range and a
                            // 600000 ms video, 100 px gives an offset of 60000 ms.
                            int percent = (int)Math.floor(deltaX / swipeRange * player.getDuration());
                            int seekPosition = player.getCurrentPosition() + percent;
                                // Clamped to the range 0 to duration. For example, at 590000 of
                                // 600000 ms, an offset of 60000 gives 600000.
                                seekPosition = Math.max(0, seekPosition);
                                seekPosition = Math.min(player.getDuration(), seekPosition);
                                seekBar.setProgress(seekPosition);
                                player.seekTo(seekPosition);
                                // Resetting the start point makes the next MOVE measure only the
                                // new distance, so an offset is not applied twice.
                                touchDownX = event.getX();
                            // After completion the refresh loop is already cancelled, so no seek
                            // flag is kept waiting for onSeekCompleted.
                            if(completed){
                                seeking = false;
                            }else {
                                seeking = true;
                            }
                        }
                    }else {
                        if (event.getX() < width / 2) {
                            // deltaY is positive when the finger moves up, so upward swipes raise
                            // the value. With a 1000 px range, 100 px up adds 0.1 brightness.
                            float percent = (float) (deltaY / swipeRange * 1.0);
                            if (percent != 0) {
                                // 判断滑动区域是在左边还是右边，这里是左边,控制亮度变换
                                brightness = Math.min(1.0f, Math.max(0f, brightness + percent));
                                setBrightness(brightness);
                                // The start point resets only after a change is applied, so small
                                // moves accumulate.
                                touchDownY = event.getY();
                            }
                        } else {
                            //右边声音变换
                            int percent = (int) Math.floor( deltaY /swipeRange * maxVolume);
                            // Floor rounds toward negative infinity. With maxVolume 15 and a 1000
                            // px range, 70 px up gives +1 step and 10 px down gives -1. touchDownY
                            // resets only once a nonzero step is taken.
                            if (percent != 0) {
                                currentVolume = Math.min(maxVolume, Math.max(0, currentVolume + percent));
                                setVolume(currentVolume);
                                touchDownY = event.getY();
                            }
                        }
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets the brightness of this window only; the system brightness setting is unchanged.
     */
    private void setBrightness(float value) {
        brightness = value;
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = value;
        window.setAttributes(params);
    }

    /**
     * FLAG_SHOW_UI makes the system show its volume panel on each change. Callers clamp to the
     * range 0 to maxVolume before calling.
     */
    private void setVolume(int volume){
        this.currentVolume = volume;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_SHOW_UI);
    }

    private void initSurface() {
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(lp);
        surfaceView.getHolder().addCallback(this);
        // The cover is added after the surface, so it hides the surface until the play button or
        // onPrepared sets it to GONE.
        addView(surfaceView);
        coverView = new ImageView(getContext());
        coverView.setLayoutParams(lp);
        coverView.setBackgroundColor(Color.BLACK);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView);
    }

    private void initPlayer(){
        player = new AliVcMediaPlayer(getContext(), surfaceView);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        sdDir = String.format("%s/data/%s", sdDir, getContext().getPackageName());
        // Enables the player's playing cache in a folder named after the package, under the
        // external storage root.
        player.setPlayingCache(true, sdDir, 60 * 60 * 2 , 300);
        // This view handles every registered callback itself, so all of them run the methods
        // below.
        player.setPreparedListener(ALPlayer.this);
        player.setPcmDataListener(ALPlayer.this);
        player.setCircleStartListener(ALPlayer.this);
        player.setFrameInfoListener(ALPlayer.this);
        player.setErrorListener(ALPlayer.this);
        player.setCompletedListener(ALPlayer.this);
        player.setSeekCompleteListener(ALPlayer.this);
        player.enableNativeLog();
    }

    private void initButtons(){
        playButton = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        playButton.setLayoutParams(lp);
        playButton.setImageResource(R.mipmap.video_tiny_play);
        // There are three cases. Before preparation, a press starts preparing, and onPrepared then
        // plays. After preparation, a press calls play. After completion, a press clears the
        // flags, stops the player and prepares the same URL again.
        playButton.setOnClickListener(v -> {
            if(videoUrl == null)return;
            if(player != null){
                AppHelper.d("play button click:"+"mPrepare->"+prepared+";"+"isCompleted->"+completed);
                if(prepared){
                    if(!completed){
                        player.play();
                    } else{
                        completed = false;
                        seeking = false;
                        stop();
                        player.prepareToPlay(encodeUrl(videoUrl));
                    }
                    // The pause icon shows for five seconds after a resume or restart.
                    pauseButton.setVisibility(VISIBLE);
                    pauseButton.postDelayed(()->pauseButton.setVisibility(GONE), 5000);
                } else {
                    player.prepareToPlay(encodeUrl(videoUrl));
                    player.setPlaySpeed(1.0f);
                    // Hides the cover at once instead of waiting for onPrepared.
                    coverView.setVisibility(GONE);
                }
                playButton.setVisibility(View.GONE);
            }
        });
        addView(playButton);

        pauseButton = new ImageView(getContext());
        lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        pauseButton.setLayoutParams(lp);
        pauseButton.setImageResource(R.mipmap.video_tiny_stop);
        pauseButton.setVisibility(GONE);
        // Acts only while playing. It swaps the icons so that play can resume.
        pauseButton.setOnClickListener(v -> {
            if(videoUrl == null)return;
            if(player != null){
                AppHelper.d("pause button click:"+"mPrepare->"+prepared+";"+"isCompleted->"+completed);
                if(player.isPlaying()){
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    player.pause();
                }
            }
        });
        addView(pauseButton);
    }


    /**
     * Passes the video URL itself to the image loader as the cover source.
     */
    public void setVideo(String videoUrl){
        log("setVideo->"+videoUrl);
        this.videoUrl = videoUrl;
        if(this.videoUrl != null){
            AppHelper.loadImage(videoUrl, coverView);
        }
    }

    /**
     * Unlike setVideo, a null cover loads nothing, so the current cover image stays.
     */
    public void setVideoWithCover(String videoUrl, String coverUrl){
        log("setVideo->"+videoUrl);
        this.videoUrl = videoUrl;
        if(coverUrl != null){
            AppHelper.loadImage(coverUrl, coverView);
        }
    }


    /**
     * Skips the play button and prepares at once; onPrepared then starts playback.
     */
    public void autoPlay(String videoUrl){
        log("autoPlay->"+videoUrl);
        playButton.setVisibility(GONE);
        this.videoUrl = videoUrl;
        autoPlay = true;
        player.prepareToPlay(encodeUrl(this.videoUrl));
    }

    public void pause(){
        log("pause");
        if(player != null){
            player.pause();
        }
    }

    public void stop(){
        log("stop");
        if(player != null){
            player.stop();
        }
    }

    public void resume(){
        log("resume");
        if(player != null){
            player.resume();
        }
    }

    /**
     * Cancels the refresh loop first, so no pending message calls updateProgress on a destroyed
     * player.
     */
    public void release() {
        cancelProgressUpdate();
        if (player != null) {
            player.stop();
            player.destroy();
        }
    }

    public void setVideoMode(MediaPlayer.VideoScalingMode mode){
        player.setVideoScalingMode(mode);
    }

    //----------------------------------------
    // 实现Callback接口,实现函数主要用于响应surface的状态变化
    //----------------------------------------

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
        // Keeps the screen on while the surface is shown.
        holder.setKeepScreenOn(true);
        log( "surfaceCreated");
        if (player != null) {
            // The player renders into this surface once it is created.
            player.setVideoSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        log("surfaceChanged");
        if (player != null) {
            player.setSurfaceChanged();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        log("surfaceDestroyed");
    }

    private static void log(String str) {
        Log.e(TAG, str);
    }

    @Override
    public void onPcmData(byte[] bytes, int i) {
    }

    /**
     * Starts playback itself, so both the play button and autoPlay depend on this callback to
     * begin.
     */
    @Override
    public void onPrepared() {
        log("onPrepared");
        coverView.setVisibility(GONE);
        prepared = true;
        playButton.setVisibility(View.GONE);
        player.play();
    }

    @Override
    public void onCircleStart() {
        log("onCircleStart");
    }

    @Override
    public void onError(int i, String s) {
        log("onError->"+s);
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears seeking and runs updateProgress, which also starts the one-second refresh loop.
     */
    @Override
    public void onFrameInfoListener() {
        log("onFrameInfoListener");
        seeking = false;
        updateProgress();
    }

    /**
     * Refreshes the display once, then cancels the message that updateProgress has just scheduled,
     * so the bar stays at its final position.
     */
    @Override
    public void onCompleted() {
        log("onCompleted");
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        completed = true;
        seeking = false;
        updateProgress();
        cancelProgressUpdate();
    }

    //停止回调
    @Override
    public void onStopped() {
        log("onStopped");
    }

    /**
     * Only hides the button; passing false leaves it unchanged.
     */
    public void setFullScreen(boolean fullScreen){
        if(fullScreen){
            fullScreenButton.setVisibility(GONE);
        }
    }

    private void initMenuBar(){
        // Inflated without a parent, so its layout parameters are set below before adding.
        menuBar = inflate(getContext(), R.layout.view_video_player_menubar, null);
        playedTimeText = (TextView)menuBar.findViewById(R.id.playedTime);
        seekBar = (SeekBar) menuBar.findViewById(R.id.seekBar);
        totalTimeText = (TextView) menuBar.findViewById(R.id.totalTime);
        fullScreenButton = (ImageView) menuBar.findViewById(R.id.fullBtn);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The player seeks only when the user lets go of the thumb, using the bar's value in
            // milliseconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(player != null){
                    player.seekTo(ALPlayer.this.seekBar.getProgress());
                    if(completed){
                        seeking = false;
                    }else {
                        seeking = true;
                    }
                }
            }
        });
        // Pauses the inline player, shows its play icon, and opens VideoPlayActivity with the URL
        // in the "video_url" extra.
        fullScreenButton.setOnClickListener(v->{
            if(videoUrl == null)return;
            playButton.setVisibility(VISIBLE);
            pauseButton.setVisibility(GONE);
            player.pause();
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            intent.putExtra("video_url", videoUrl);
            getContext().startActivity(intent);
        });

        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        menuBar.setLayoutParams(lp);
        menuBar.setVisibility(GONE);
        // Measuring with unspecified specs gives the bar's natural height before any layout pass.
        int[] sizes = measureView(menuBar);
        menuBarHeight = sizes[1];
        addView(menuBar);
    }

    // 刷新进度
    private void updateProgress() {
        // Positions come from the player in milliseconds, which is also the seek bar's unit. The
        // method always reschedules, even while seeking, so the loop runs until
        // cancelProgressUpdate is called.
        if (player != null) {
            int progress = player.getCurrentPosition();
            int total = player.getDuration();
            int secondaryProgress = player.getBufferPosition();
            // While seeking, the bar keeps the user's chosen value instead of the player's old
            // position.
            if (!seeking) {
                playedTimeText.setText(TimeFormatter.formatTime(progress));
                totalTimeText.setText(TimeFormatter.formatTime(total));
                seekBar.setMax(total);
                seekBar.setSecondaryProgress(secondaryProgress);
                seekBar.setProgress(progress);
            }
        }
        scheduleProgressUpdate();
    }

    private void scheduleProgressUpdate() {
        // Removing first keeps at most one pending message, so repeated calls from frame callbacks
        // do not start extra loops.
        progressHandler.removeMessages(0);
        progressHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void cancelProgressUpdate() {
        progressHandler.removeMessages(0);
    }

    @Override
    public void onSeekCompleted() {
        seeking = false;
    }

    public void setControlEnable(boolean enable){
        controlEnabled = enable;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the volume by one step, clamped, and are consumed, so the system's
        // own handling is skipped.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            currentVolume = Math.max(0, currentVolume - 1);
            setVolume(currentVolume);
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            currentVolume = Math.min(maxVolume, currentVolume + 1);
            setVolume(currentVolume);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns {width, height}.
     */
    private int[] measureView(View view){
        int[] sizes = new int[2];
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);

        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        sizes[0] = width;
        sizes[1] = height;
        return sizes;
    }

    /**
     * Falls back to the raw URL if encoding throws.
     */
    private String encodeUrl(String url){
        try {
            return UrlEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return url;
    }
}
