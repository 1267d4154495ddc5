/*
 * Holds the RegisterContract.View2 given at construction and builds the course list bindings: a
 * new empty list, a CourseAdapter over a given list, a LinearLayoutManager on the view's activity,
 * the user from AppHelper, and the CourseListModel as its contract.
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

public class CourseListFragmentModule {

    private RegisterContract.View2 view;

    public CourseListFragmentModule(RegisterContract.View2 view) {
        this.view = view;
    }

    public RegisterContract.View2 getView() {return view;}

    /**
     *数据集合
     */
    List<Course> provideCourses() {return new ArrayList<>();}

    /**
     * 适配器
     */
    CourseAdapter provideAdapter(List<Course> data) {
        // The adapter is built over the list passed in rather than one made here, so the list it
        // shows is whatever instance the caller supplies.
        return new CourseAdapter(R.layout.item_adapter_course, data);
    }

    /**
     * 列表布局
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager built with only a context lays items out vertically; the view must
        // be non-null and able to return its activity when this runs.
        return new LinearLayoutManager(view.provideActivity());
    }

    User provideUser() {return AppHelper.getUser();}

    public RegisterContract.Model provideModel(CourseListModel model) {return model;}
}
