package com.alibaba.android.vlayout;

/**
 * Stand-in for vlayout's LayoutHelper: how one sub-adapter's items are laid out inside the
 * VirtualLayoutManager (columns, padding around the block, gaps between items, a background).
 */
public abstract class LayoutHelper {
    protected int paddingLeft;
    protected int paddingTop;
    protected int paddingRight;
    protected int paddingBottom;
    protected int bgColor;

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /** Columns of the block; 1 for a single view or a list. */
    public int getSpanCount() {
        return 1;
    }

    /** Horizontal gap between two items of one row. */
    public int getHGap() {
        return 0;
    }

    /** Vertical gap between two rows. */
    public int getVGap() {
        return 0;
    }
}
