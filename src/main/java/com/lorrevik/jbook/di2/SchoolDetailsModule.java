/*
 * Holds a SchoolContract.View2 and builds from it what the school-details screen needs: a loading
 * dialog, empty course and teacher lists, an adapter for each list, a linear and a grid layout
 * manager, the current User, and SchoolDetailsModel bound as the SchoolContract.Model. The dialog
 * and both layout managers use the view's activity, so the view must be non-null before they are
 * requested.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.SchoolContract;
import com.lorrevik.jbook.mvp.model.SchoolDetailsModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailsModule {
    private SchoolContract.View2 view;

    public SchoolDetailsModule(SchoolContract.View2 view) {
        this.view = view;
    }

    SchoolContract.View2 getView() {
        return this.view;
    }

    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        return CommonUtils.createLoadingDialog(this.view.provideActivity());
    }

    List<Course> provideCourses() {
        // Returns a new empty list on every call, so two calls never hand back the same list
        // object.
        return new ArrayList<>();
    }

    List<Teacher> provideTeachers() {
        return new ArrayList<>();
    }

    CourseAdapter provideCourseAdapter(List<Course> courses) {
        // Each call creates a new adapter over the list it is given, using the item_adapter_course
        // row layout.
        return new CourseAdapter(R.layout.item_adapter_course, courses);
    }

    TeacherAdapter provideTeacherAdapter(List<Teacher> teachers) {
        // Same pattern for teachers, with the view_teacher_item row layout.
        return new TeacherAdapter(R.layout.view_teacher_item, teachers);
    }

    LinearLayoutManager provideLinearLayoutManager() {
        return new LinearLayoutManager(this.view.provideActivity());
    }

    GridLayoutManager provideGridLayoutManager() {
        // A span count of 3 lays items out three per row in the default vertical orientation; for
        // example, 7 teachers fill rows of 3, 3 and 1.
        return new GridLayoutManager(this.view.provideActivity(), 3);
    }

    User provideUser() {
        // Returns whatever AppHelper.getUser gives at call time.
        return AppHelper.getUser();
    }

    SchoolContract.Model bindModel(SchoolDetailsModel schoolDetailsModel) {
        return schoolDetailsModel;
    }
}
