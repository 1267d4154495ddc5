/*
 * Static setters write the error handler, app manager, application and user into
 * CourseContentPresenter fields once it is constructed, so those fields must be visible within
 * this package and assignable after construction. None checks its values, and a null instance
 * throws NullPointerException.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseContentPresenterInjector {
    public static void setErrorHandler(CourseContentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(CourseContentPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void setApplication(CourseContentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setUser(CourseContentPresenter instance, User user) {
        instance.user = user;
    }
}
