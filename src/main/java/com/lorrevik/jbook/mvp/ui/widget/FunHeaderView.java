/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a GIF, which stays still until the
 * refresh animation starts. onStartAnimator starts it and onFinish stops it. Drag progress,
 * colors, horizontal drag and state changes have no effect on it.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FunHeaderView extends LinearLayout implements RefreshHeader {

    /**
     * Shared by initView, onStartAnimator and onFinish; created once from the fun resource.
     */
    private GifDrawable gifDrawable;

    public FunHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public FunHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public FunHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The GIF is centered and stopped right after loading, so it shows a still frame while the
        // user pulls.
        setGravity(Gravity.CENTER);
        GifImageView gifImageView = new GifImageView(context);
        try {
            gifDrawable = new GifDrawable(getResources(), R.mipmap.fun);
        } catch (IOException e) {
            e.printStackTrace();
        }
        gifImageView.setImageDrawable(gifDrawable);
        gifDrawable.stop();
        addView(gifImageView);
        // 160 dp is the smallest height the header measures to.
        setMinimumHeight(DensityUtil.dp2px(160));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    /**
     * Left empty, so the GIF does not follow pull progress; it only plays once the refresh starts.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        gifDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Stops the GIF when the refresh ends and returns 0, asking the layout for no extra time
        // in the finished state.
        gifDrawable.stop();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is turned off, so onHorizontalDrag goes unused.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // No state triggers any action; None and PullDownToRefresh only reach a plain break.
        switch (newState) {
            case None:case PullDownToRefresh:
                break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }
}
