/*
 * Touches go to a ViewDragHelper that tracks only the left edge, and it captures the content only
 * when SupportHelper finds a fragment below this one. Each position change stores the offset and
 * the fraction of the width, which drawChild uses to draw a fading scrim over the uncovered strip
 * and which also shift the lower view. Reaching the full width pops the fragment once, with no
 * enter animation. Settling short of the full width makes the lower view gone again unless that
 * fragment is shown.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Part of the Fragmentation swipe-back stand-in: wraps a fragment's view; a drag from the left
 * edge slides the view to the right, uncovering the fragment below (moved with a parallax
 * offset); released past 40% of the width (or flung right) it slides out and the fragment is
 * popped, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private static final float FINISH_THRESHOLD = 0.4f;
    private static final int SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper dragHelper;
    private Fragment fragment;
    private View content;
    private View preView;
    private float parallaxOffset = 0.33f;
    private float scrollPercent;
    private int contentLeft;
    private boolean enabled = true;
    private boolean finished;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** Puts {@code view} in this layout as the content of {@code fragment}. */
    public void attachToFragment(Fragment fragment, View view) {
        this.fragment = fragment;
        this.content = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContent() {
        return content;
    }

    public void setParallaxOffset(float offset) {
        this.parallaxOffset = offset;
    }

    public void setEnableGesture(boolean enable) {
        this.enabled = enable;
    }

    /** Content back in place; the fragment below hidden again (e.g. when shown again). */
    public void reset() {
        finished = false;
        scrollPercent = 0;
        contentLeft = 0;
        if (content != null) ViewCompat.offsetLeftAndRight(content, -content.getLeft());
        releasePreView(false);
        invalidate();
    }

    public void release() {
        releasePreView(false);
        fragment = null;
    }

    private void releasePreView(boolean keepVisible) {
        if (preView != null) {
            preView.setTranslationX(0);
            if (!keepVisible) {
                Fragment pre = fragment == null ? null : SupportHelper.getPreFragment(fragment);
                if (pre == null || pre.isHidden()) preView.setVisibility(View.GONE);
            }
            preView = null;
        }
    }

    private Fragment preFragment() {
        return fragment == null ? null : SupportHelper.getPreFragment(fragment);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || fragment == null) return super.onInterceptTouchEvent(ev);
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || fragment == null) return super.onTouchEvent(event);
        try {
            dragHelper.processTouchEvent(event);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == content && contentLeft > 0 && scrollPercent < 1f) {
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xff) * (1f - scrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, contentLeft, getHeight());
            canvas.drawColor((alpha << 24) | (SCRIM_COLOR & 0xffffff));
            canvas.restore();
        }
        return result;
    }

    private void finishSwipe() {
        if (finished || fragment == null) return;
        finished = true;
        releasePreView(true);
        if (fragment instanceof ISupportFragment) {
            ((ISupportFragment) fragment).getSupportDelegate().pop(false);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (content != null && preFragment() != null) {
                dragHelper.captureChildView(content, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return child == content ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            Fragment pre = preFragment();
            if (pre != null && pre.getView() != null) {
                preView = pre.getView();
                preView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = getWidth() == 0 ? 0 : Math.abs((float) left / getWidth());
            if (preView != null) {
                preView.setTranslationX(-getWidth() * parallaxOffset * (1f - scrollPercent));
            }
            invalidate();
            if (scrollPercent >= 1f) finishSwipe();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = (xvel > 0 || (xvel == 0 && scrollPercent > FINISH_THRESHOLD)) ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && scrollPercent < 1f) {
                releasePreView(false);
            }
        }
    }
}
