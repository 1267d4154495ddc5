/*
 * Binds SearchAllFragment's empty view, two section containers and two lists, and sends taps on
 * the two "more" buttons to the fragment's click methods. The button views are kept in fields so
 * unbind can remove their listeners. unbind clears the fragment's fields, detaches the listeners
 * and refuses a second call.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
    private SearchAllFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the fragment has no
     * field for it.
     */
    private View moreSchoolView;
    private View moreCourseView;

    @UiThread
    public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
        target.schoolView = Utils.findRequiredView(source, R.id.schoolView, "field 'schoolView'");
        target.courseView = Utils.findRequiredView(source, R.id.courseView, "field 'courseView'");
        target.schoolList = Utils.findRequiredViewAsType(source, R.id.schoolList, "field 'schoolList'", RecyclerView.class);
        target.courseList = Utils.findRequiredViewAsType(source, R.id.courseList, "field 'courseList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.moreSchool, "method 'moreSchoolClick'");
        moreSchoolView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so a double tap posts one changeTab event; doClick forwards the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreSchoolClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moreCourse, "method 'moreCourseClick'");
        moreCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreCourseClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.schoolView = null;
        target.courseView = null;
        target.schoolList = null;
        target.courseList = null;

        // Removing the listener drops the view's reference back to target through the anonymous
        // listener.
        moreSchoolView.setOnClickListener(null);
        moreSchoolView = null;
        moreCourseView.setOnClickListener(null);
        moreCourseView = null;
    }
}
