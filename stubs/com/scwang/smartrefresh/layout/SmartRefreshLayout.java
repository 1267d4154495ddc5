package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code SmartRefreshLayout}: holds one content view, with
 * a refresh header above it and a load-more footer below it (from the static default creators
 * unless given as children). Pulling the content down past the header's height refreshes,
 * pulling up at the bottom (or scrolling a list to its end) loads more; the listeners run and
 * finishRefresh / finishLoadMore close the header / footer again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private boolean headerInitialized;
    private boolean footerInitialized;

    private RefreshState state = RefreshState.None;
    /** Offset of the content: > 0 pulled down (header shown), < 0 pulled up (footer shown). */
    private int spinner;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetExplicitly = false;
    private OnRefreshListener refreshListener;
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int dragDirection;

    /**
     * Header and footer get a kernel that only returns this layout; SmartRefreshLayout's kernel
     * also lets them move the spinner and set the state.
     */
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupChildren();
    }

    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (footer == null && child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null && !(child instanceof RefreshInternal)) {
                content = child;
            }
        }
        // With no creator set there is no header or footer here; SmartRefreshLayout falls back to
        // default header and footer classes of its own.
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header != null) addView(header.getView(), 0, generateDefaultLayoutParams());
        }
        if (footer == null && sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(getContext(), this);
            if (footer != null) addView(footer.getView(), generateDefaultLayoutParams());
        }
        watchContentScroll();
    }

    private boolean scrollWatched;

    /** Scrolling a list to its end loads more, as SmartRefreshLayout's auto load-more does. */
    private void watchContentScroll() {
        if (scrollWatched || content == null) return;
        scrollWatched = true;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMoreNow();
                }
            });
        } else if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total && view.canScrollVertically(-1)
                            && !view.canScrollVertically(1)) {
                        autoLoadMoreNow();
                    }
                }
            });
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getView().getMeasuredHeight();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
        int maxContentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (header != null && child == header.getView() || footer != null && child == footer.getView()) {
                LayoutParams lp = child.getLayoutParams();
                int heightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(innerHeight > 0 ? innerHeight : 0,
                        innerHeight > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, heightSpec);
            } else {
                child.measure(widthSpec, contentHeightSpec);
                maxContentHeight = Math.max(maxContentHeight, child.getMeasuredHeight());
            }
        }
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? maxContentHeight + getPaddingTop() + getPaddingBottom() : height;
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (header != null && child == header.getView()) {
                int h = child.getMeasuredHeight();
                child.layout(left, top - h + spinner, right, top + spinner);
            } else if (footer != null && child == footer.getView()) {
                int h = child.getMeasuredHeight();
                child.layout(left, bottom + spinner, right, bottom + spinner + h);
            } else {
                child.layout(left, top + spinner, right, top + spinner + child.getMeasuredHeight());
            }
        }
        if (header != null && !headerInitialized && headerHeight() > 0) {
            headerInitialized = true;
            header.onInitialized(kernel, headerHeight(), (int) (headerHeight() * (MAX_DRAG_RATE - 1)));
        }
        if (footer != null && !footerInitialized && footerHeight() > 0) {
            footerInitialized = true;
            footer.onInitialized(kernel, footerHeight(), (int) (footerHeight() * (MAX_DRAG_RATE - 1)));
        }
    }

    // ---- state ----

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    /**
     * The content jumps to each offset with a new layout pass, so startRefresh(), startLoadMore()
     * and close() do not animate, unlike SmartRefreshLayout's rebound animation.
     */
    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (offset >= 0 && header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, h == 0 ? 0 : (float) offset / h, offset, h,
                    (int) (h * (MAX_DRAG_RATE - 1)));
        }
        if (offset <= 0 && footer != null) {
            int h = footerHeight();
            footer.onMoving(isDragging, h == 0 ? 0 : (float) -offset / h, -offset, h,
                    (int) (h * (MAX_DRAG_RATE - 1)));
        }
        requestLayout();
    }

    private boolean loadMoreEnabled() {
        return enableLoadMore;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight(), false);
        if (header != null) header.onStartAnimator(this, headerHeight(), (int) (headerHeight() * (MAX_DRAG_RATE - 1)));
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveSpinner(-footerHeight(), false);
        if (footer != null) footer.onStartAnimator(this, footerHeight(), (int) (footerHeight() * (MAX_DRAG_RATE - 1)));
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void autoLoadMoreNow() {
        if (state == RefreshState.None && loadMoreEnabled() && loadMoreListener != null) {
            startLoadMore();
        }
    }

    private void close() {
        setState(RefreshState.None);
        moveSpinner(0, false);
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Turns load-more on unless it was set explicitly. */
    public RefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        // A null listener turns load-more off here; SmartRefreshLayout only ever turns it on from
        // this setter.
        if (!loadMoreSetExplicitly) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.loadMoreSetExplicitly = true;
        this.enableLoadMore = enabled;
        return this;
    }

    /** Refreshing ends: the header finishes and closes. */
    @Override
    public RefreshLayout finishRefresh() {
        // Closes as soon as the header allows; SmartRefreshLayout's finishRefresh() first keeps
        // the refresh shown for a short minimum time.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int delay = header == null ? 0 : header.onFinish(this, true);
            if (delay > 0) postDelayed(this::closeIfFinished, delay);
            else close();
        }
        return this;
    }

    /** Loading ends: the footer finishes and closes. */
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = footer == null ? 0 : footer.onFinish(this, true);
            if (delay > 0) postDelayed(this::closeIfFinished, delay);
            else close();
        }
        return this;
    }

    private void closeIfFinished() {
        if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish) close();
    }

    /** Opens the header and refreshes (on the next message loop turn), if refreshing is enabled. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        // The header opens in one step on the next loop turn; SmartRefreshLayout slides it open
        // with an animation.
        post(() -> {
            if (enableRefresh && state == RefreshState.None) startRefresh();
        });
        return true;
    }

    /** Opens the footer and loads (on the next message loop turn). */
    public boolean autoLoadMore() {
        if (!loadMoreEnabled() || state != RefreshState.None) return false;
        post(() -> {
            if (loadMoreEnabled() && state == RefreshState.None) startLoadMore();
        });
        return true;
    }

    // ---- dragging ----

    private boolean canPullDown() {
        // Only the content view's own scroll is checked; SmartRefreshLayout looks for a scrollable
        // view inside the content and honours a custom boundary decider.
        return enableRefresh && state == RefreshState.None && content != null
                && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return loadMoreEnabled() && state == RefreshState.None && content != null
                && !content.canScrollVertically(1);
    }

    /**
     * Drags come only from intercepted touches; SmartRefreshLayout also handles nested scrolling
     * from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    dragging = true;
                    dragDirection = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    dragging = true;
                    dragDirection = -1;
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return super.onTouchEvent(ev);
                int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (dragDirection > 0) {
                    offset = Math.max(0, Math.min(offset, (int) (headerHeight() * MAX_DRAG_RATE)));
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh
                            : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.min(0, Math.max(offset, (int) (-footerHeight() * MAX_DRAG_RATE)));
                    setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad
                            : RefreshState.PullUpToLoad);
                }
                moveSpinner(offset, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(ev);
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    if (header != null) header.onReleased(this, headerHeight(), (int) (headerHeight() * (MAX_DRAG_RATE - 1)));
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    if (footer != null) footer.onReleased(this, footerHeight(), (int) (footerHeight() * (MAX_DRAG_RATE - 1)));
                    startLoadMore();
                } else {
                    setState(dragDirection > 0 ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
