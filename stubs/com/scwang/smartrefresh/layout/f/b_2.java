package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code OnLoadMoreListener} (name f.b_2 as the app uses
 * it): a(layout) is onLoadMore.
 */
public interface b_2 {
    /** onLoadMore(refreshLayout) */
    void a(RefreshLayout refreshLayout);
}
