/*
 * Supplies the course search screen's pieces from one SearchFilterContract.View2: a new empty
 * course list, a CourseAdapter using item_adapter_course over a given list, a vertical
 * LinearLayoutManager bound to the view's activity, and SearchCourseModel exposed as the
 * contract's Model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.contract.SearchFilterContract;
import com.lorrevik.jbook.mvp.model.SearchCourseModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseModule {
    private SearchFilterContract.View2 view;

    public SearchCourseModule(SearchFilterContract.View2 view) {
        this.view = view;
    }

    SearchFilterContract.View2 getView() {
        return view;
    }

    List<Course> provideCourseList() {
        return new ArrayList<>();
    }

    CourseAdapter provideCourseAdapter(List<Course> courses) {
        return new CourseAdapter(R.layout.item_adapter_course, courses);
    }

    /**
     * Dereferences view, so the module must hold a non-null view with an available activity when
     * this runs. Each call makes a new manager, and one LayoutManager instance can serve only one
     * RecyclerView.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    /**
     * Identity mapping that only widens SearchCourseModel to SearchFilterContract.Model.
     */
    SearchFilterContract.Model providePresenter(SearchCourseModel model) {
        return model;
    }
}
