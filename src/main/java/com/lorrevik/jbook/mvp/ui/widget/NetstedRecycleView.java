/*
 * RecyclerView that stops intercepting a gesture once its horizontal travel outweighs its vertical
 * travel, letting a child such as a horizontal list take it. In all other cases, interception is
 * left to the normal RecyclerView logic.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NetstedRecycleView extends RecyclerView {


    public NetstedRecycleView(Context context) {
        super(context);
    }

    public NetstedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetstedRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private float xDistance;
    private float yDistance;

     /**
     * 横向滑动距离大于纵向时不拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the running totals and the reference point.
                yDistance = xDistance = 0f;
                downX = e.getX();
                downY = e.getY();
                lastX = e.getX();
                lastY = e.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = e.getX();
                final float curY = e.getY();

                // The totals add the absolute size of each step, so back-and-forth motion counts
                // fully. For example, steps (3,1) and then (4,2) give x 7 and y 3, so the move is
                // not intercepted.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                if (xDistance > yDistance) {
                    return false;
                }
        }
        // Down events and moves that lean vertical go to the RecyclerView default, which may
        // intercept them to scroll.
        return super.onInterceptTouchEvent(e);
    }
}
