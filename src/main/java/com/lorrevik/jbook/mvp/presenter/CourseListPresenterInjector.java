/*
 * Static setters store dependencies into CourseListPresenter fields after construction, and
 * CourseListPresenterFactory calls each of them once per presenter it builds. Each is a bare
 * assignment with no null check and no copy, so the presenter keeps the very list object the
 * provider returned.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseListPresenterInjector {
    public static void setErrorHandler(CourseListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(CourseListPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void setApplication(CourseListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the field courseAdapter, whose name differs from the setter's.
     */
    public static void setAdapter(CourseListPresenter instance, CourseAdapter adapter) {
        instance.courseAdapter = adapter;
    }

    public static void setCourses(CourseListPresenter instance, List<Course> courses) {
        instance.courses = courses;
    }

    public static void setUser(CourseListPresenter instance, User user) {
        instance.user = user;
    }
}
