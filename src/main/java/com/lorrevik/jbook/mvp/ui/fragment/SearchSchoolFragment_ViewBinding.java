/*
 * Fills SearchSchoolFragment's three view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of a SearchSchoolFragment layout into its fields; a missing id or wrong view
 * type throws at bind time.
 */
public class SearchSchoolFragment_ViewBinding implements Unbinder {
    private SearchSchoolFragment target;

    @UiThread
    public SearchSchoolFragment_ViewBinding(SearchSchoolFragment target, View source) {
        this.target = target;

        // The id must exist and the view must be a SmartRefreshLayout. Otherwise binding throws
        // with the quoted field name in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSchoolFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference first makes any further unbind call fail.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
