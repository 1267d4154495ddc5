/*
 * Keeps the ChangePasswordContract.View2 passed in and builds the course list bindings: a new
 * empty list, a CourseAdapter over a given list, a LinearLayoutManager on the view's activity, the
 * user from AppHelper, and the FineCourseModel as its contract.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.model.FineCourseModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FineCourseModule {

    private ChangePasswordContract.View2 view;

    public FineCourseModule(ChangePasswordContract.View2 view) {
        this.view = view;
    }

    /**
     * getView and provideModel are package-private here; the factories reach them because they
     * share the di2 package.
     */
    ChangePasswordContract.View2 getView() {return view;}

    /**
     *数据集合
     */
    List<Course> provideCourses() {return new ArrayList<>();}

    /**
     * 适配器
     */
    CourseAdapter provideAdapter(List<Course> data) {
        // The adapter is built over the list it is handed, so which list it shows is set by the
        // caller.
        return new CourseAdapter(R.layout.item_adapter_course, data);
    }

    /**
     * 列表布局
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        // With only a context, LinearLayoutManager lays items out vertically; the view must be
        // non-null and return its activity at call time.
        return new LinearLayoutManager(view.provideActivity());
    }

    User provideUser() {return AppHelper.getUser();}

    ChangePasswordContract.Model provideModel(FineCourseModel model) {return model;}
}
