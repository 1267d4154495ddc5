package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's SingleLayoutHelper: one full-width item (or several stacked), with
 * padding around the block.
 */
public class SingleLayoutHelper extends LayoutHelper {
}
