/*
 * Reserves space after each list row through getItemOffsets and paints a rectangle of the built
 * colour and size there in onDraw. It leaves out the last adapter position unless showLastDivider
 * was set, and any child without an adapter position; subclasses supply the rectangle and the
 * offset direction.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for recyclerview-flexibledivider's FlexibleDividerDecoration: a divider of one colour
 * and size between the rows of a list (and after the last row when asked); the subclasses say
 * where it goes.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    protected final Paint paint = new Paint();
    protected final int size;
    protected final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    /** The divider's bounds after the given row. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    /** Makes room for the divider after a row. */
    protected abstract void setOffsets(Rect outRect);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), count)) {
                c.drawRect(dividerBounds(parent, child), paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (hasDivider(parent.getChildAdapterPosition(view), count)) {
            setOffsets(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean hasDivider(int position, int count) {
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int color = DEFAULT_COLOR;
        private int size = 1;
        private boolean showLastDivider;

        protected Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /** color */
        public T color(int color) {
            this.color = color;
            return self();
        }

        /** size in pixels */
        public T size(int size) {
            this.size = size;
            return self();
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return self();
        }
    }
}
