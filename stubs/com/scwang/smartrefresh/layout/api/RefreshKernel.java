package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code RefreshKernel}: what a header/footer is given in
 * onInitialized to reach the layout.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
