package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for recyclerview-flexibledivider's VerticalDividerItemDecoration (named only by its
 * obfuscated name): a line to the right of each item of a horizontal list.
 */
public class b_2 extends FlexibleDividerDecoration {

    protected b_2(a_2 builder) {
        super(builder);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        return new Rect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
    }

    @Override
    protected void setOffsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    public static class a_2 extends FlexibleDividerDecoration.Builder<a_2> {

        public a_2(Context context) {
            super(context);
        }

        public b_2 build() {
            return new b_2(this);
        }
    }
}
