/*
 * Binds SearchFragment's tab segment, pager, empty view and search box from source, and sends taps
 * on the cancel text to cancelClick. The cancel view is kept so unbind can detach its listener
 * after it nulls the fragment's fields. A second unbind throws because target is already null.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Only the cancel text needs a field here; the fragment has no field for it and reaches the
     * tap through cancelClick.
     */
    private View cancelView;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textCancel, "method 'cancelClick'");
        cancelView = view;
        // A quick double tap is debounced to one cancelClick, so popFragment is not asked to pop
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabSegment = null;
        target.mViewPager = null;
        target.emptyView = null;
        target.editSearch = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
