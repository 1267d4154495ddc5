/*
 * Static setters place each dependency into a CourseCommentPresenter field after construction, and
 * the factory in this package calls each of them once per new presenter. Because the fields are
 * assigned directly from outside the class after the constructor, they cannot be private or final.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCommentPresenterInjector {
    public static void setErrorHandler(CourseCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(CourseCommentPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void setApplication(CourseCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setUser(CourseCommentPresenter instance, User user) {
        instance.user = user;
    }

    /**
     * The list is stored in the field named comments, not courseComments, and is kept by reference
     * without a copy.
     */
    public static void setCourseComments(CourseCommentPresenter instance, List<CourseComment> courseComments) {
        instance.comments = courseComments;
    }

    public static void setAdapter(CourseCommentPresenter instance, CourseCommentAdapter adapter) {
        instance.adapter = adapter;
    }
}
