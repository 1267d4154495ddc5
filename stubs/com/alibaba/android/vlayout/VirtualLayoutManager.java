package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for vlayout's VirtualLayoutManager: a vertical grid whose span count is the least
 * common multiple of the column counts of the blocks the DelegateAdapter gives it, so a block of
 * n columns gives each item spanCount/n spans and a single or list block takes the full width.
 * Padding, gaps and block backgrounds are drawn by an item decoration it adds to its RecyclerView.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    private DelegateAdapter delegateAdapter;
    private final BlockDecoration decoration = new BlockDecoration();

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = helperAt(position);
                int columns = helper == null ? 1 : helper.getSpanCount();
                return getSpanCount() / columns;
            }
        });
    }

    void setDelegateAdapter(DelegateAdapter adapter) {
        this.delegateAdapter = adapter;
        blocksChanged();
    }

    /** The blocks changed: the span count follows their column counts. */
    void blocksChanged() {
        int span = 1;
        if (delegateAdapter != null) {
            for (LayoutHelper helper : delegateAdapter.helpers()) {
                span = lcm(span, helper.getSpanCount());
            }
        }
        if (span != getSpanCount()) {
            setSpanCount(span);
        }
        getSpanSizeLookup().invalidateSpanIndexCache();
    }

    private LayoutHelper helperAt(int position) {
        return delegateAdapter == null ? null : delegateAdapter.helperAt(position);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** Layout parameters of an item laid out by this manager. */
    public static class LayoutParams extends GridLayoutManager.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** Padding and gaps of each block, and the background a block shows through its gaps. */
    private class BlockDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (delegateAdapter == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            LayoutHelper helper = delegateAdapter.helperAt(position);
            if (helper == null) {
                return;
            }
            int index = position - delegateAdapter.startOf(position);
            int count = delegateAdapter.countAt(position);
            int columns = helper.getSpanCount();
            int column = index % columns;
            int row = index / columns;
            int lastRow = (count - 1) / columns;
            // Each of the n columns gives up the same width to the padding and the gaps.
            int spare = helper.paddingLeft + helper.paddingRight + helper.getHGap() * (columns - 1);
            int left = helper.paddingLeft + column * helper.getHGap() - column * spare / columns;
            int right = spare / columns - left;
            int top = row == 0 ? helper.paddingTop : helper.getVGap();
            int bottom = row == lastRow ? helper.paddingBottom : 0;
            outRect.set(left, top, right, bottom);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (delegateAdapter == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                LayoutHelper helper = delegateAdapter.helperAt(position);
                if (helper == null || helper.bgColor == 0) {
                    continue;
                }
                Rect bounds = new Rect();
                getDecoratedBoundsWithMargins(child, bounds);
                paint.setColor(helper.bgColor);
                c.drawRect(parent.getPaddingLeft(), bounds.top, parent.getWidth() - parent.getPaddingRight(),
                        bounds.bottom, paint);
            }
        }
    }
}
