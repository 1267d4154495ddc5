package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code RefreshLayout} (the app also calls it a.h): the
 * layout as its headers, footers and listeners see it.
 */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout finishRefresh();

    boolean autoRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);
}
