package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's GridLayoutHelper: the items in rows of spanCount columns, with
 * horizontal and vertical gaps between them and padding around the block.
 */
public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int hGap;
    private int vGap;

    public GridLayoutHelper(int spanCount) {
        // A span count below 1 becomes 1 here; vlayout's GridLayoutHelper throws instead.
        this.spanCount = Math.max(1, spanCount);
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getHGap() {
        return hGap;
    }

    @Override
    public int getVGap() {
        return vGap;
    }
}
