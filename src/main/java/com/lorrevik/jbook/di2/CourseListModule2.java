/*
 * Holds a RegisterContract.View2 and builds from it what a RecyclerView of courses needs: an empty
 * course list, a CourseAdapter over a given list using the item_adapter_course layout, a linear
 * layout manager on the view's activity, the current user and the model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseListModule2 {
    private RegisterContract.View2 view;

    public CourseListModule2(RegisterContract.View2 view) {
        this.view = view;
    }

    public RegisterContract.View2 getView() {
        return view;
    }

    List<Course> createCourses() {
        // Each call returns a new empty list, so separate calls never share contents.
        return new ArrayList<>();
    }

    CourseAdapter provideAdapter(List<Course> list) {
        return new CourseAdapter(R.layout.item_adapter_course, list);
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // The view must be non-null, and provideActivity must give a usable context, before this
        // runs. The manager lays items out in one vertical column.
        return new LinearLayoutManager(view.provideActivity());
    }

    User provideUser() {
        return AppHelper.getUser();
    }

    /**
     * Passes the CourseListModel through unchanged, exposing the same object under the
     * RegisterContract.Model type.
     */
    public RegisterContract.Model provideModel(CourseListModel model) {
        return model;
    }
}
