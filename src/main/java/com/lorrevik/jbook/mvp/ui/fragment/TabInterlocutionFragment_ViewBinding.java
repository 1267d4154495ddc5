/*
 * Connects TabInterlocutionFragment to its inflated layout. The constructor finds the tab strip
 * and the pager by id, stores them in the fragment's fields, and routes clicks on the search area
 * to searchClick. unbind reverses this by clearing the fields and the listener. It may run once
 * per binding; a second call throws IllegalStateException.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TabInterlocutionFragment_ViewBinding implements Unbinder {

    private TabInterlocutionFragment target;
    private View searchView;

    @UiThread
    public TabInterlocutionFragment_ViewBinding(final TabInterlocutionFragment target, View source) {
        this.target = target;

        // A lookup throws if the layout lacks the id or the view has another type, so a missing
        // view surfaces at bind time.
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);

        searchView = Utils.findRequiredView(source, R.id.flSearch, "method 'searchClick'");
        // The debouncing listener drops a repeat click that arrives right after the first, so one
        // quick double tap opens one search screen.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.searchClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabInterlocutionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabSegment = null;
        target.mViewPager = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
