package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's LinearLayoutHelper: a vertical list with a gap (divider height) between
 * items, through which the block's background colour shows.
 */
public class LinearLayoutHelper extends LayoutHelper {
    private int dividerHeight;

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public int getVGap() {
        return dividerHeight;
    }
}
