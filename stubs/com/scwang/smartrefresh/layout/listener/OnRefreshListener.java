package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x's {@code OnRefreshListener} (the app also calls it f.d_2). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
