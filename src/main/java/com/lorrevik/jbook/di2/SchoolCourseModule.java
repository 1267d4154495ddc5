/*
 * Holds a ScanContract.View2 and builds from it the pieces of the school-course screen: the view,
 * an empty course list, a CourseAdapter over a given list, a vertical LinearLayoutManager tied to
 * the view's activity, the current User, and SchoolCourseModel bound as the ScanContract.Model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.model.SchoolCourseModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseModule {
    private ScanContract.View2 view;

    public SchoolCourseModule(ScanContract.View2 view) {
        this.view = view;
    }

    ScanContract.View2 getView() {
        return this.view;
    }

    List<Course> provideCourses() {
        return new ArrayList<>();
    }

    CourseAdapter provideAdapter(List<Course> courses) {
        // Uses the item_adapter_course row layout. The adapter receives the list passed in, which
        // the adapter factory takes from its list provider.
        return new CourseAdapter(R.layout.item_adapter_course, courses);
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // Requires a non-null view, since the view supplies the activity used as context.
        return new LinearLayoutManager(this.view.provideActivity());
    }

    User provideUser() {
        // Returns whatever AppHelper.getUser gives; the matching factory rejects null.
        return AppHelper.getUser();
    }

    ScanContract.Model bindModel(SchoolCourseModel schoolCourseModel) {
        return schoolCourseModel;
    }
}
