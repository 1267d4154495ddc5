package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.c.d_2;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CommentContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CourseContentPresenter from six providers, reading each one anew on every build.
 */
public final class CourseContentPresenterFactory implements b_2 {
    private final a_2<CommentContract.Model> modelProvider;
    private final a_2<CommentContract.View2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<d_2> appManagerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<User> userProvider;

    public CourseContentPresenterFactory(a_2<CommentContract.Model> modelProvider, a_2<CommentContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<User> userProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * Model and view are passed to the constructor; the error handler, app manager, application
     * and user are assigned afterwards, so they stay unset until after the constructor runs.
     */
    public CourseContentPresenter createPresenter() {
        CourseContentPresenter presenter = new CourseContentPresenter(modelProvider.b(), viewProvider.b());
        CourseContentPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.b());
        CourseContentPresenterInjector.setAppManager(presenter, appManagerProvider.b());
        CourseContentPresenterInjector.setApplication(presenter, applicationProvider.b());
        CourseContentPresenterInjector.setUser(presenter, userProvider.b());
        return presenter;
    }

    /**
     * Static shortcut for the constructor with the same six providers.
     */
    public static CourseContentPresenterFactory create(a_2<CommentContract.Model> modelProvider, a_2<CommentContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<User> userProvider) {
        return new CourseContentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, userProvider);
    }
}
