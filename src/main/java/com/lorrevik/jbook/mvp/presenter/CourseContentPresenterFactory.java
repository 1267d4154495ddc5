/*
 * Builds a CourseContentPresenter whose model and view come from CommentContract providers, as
 * declared. Each get() call constructs a new presenter from the model and view. It then sets the
 * error handler, app manager, application and user through CourseContentPresenterInjector. Those
 * four fields are not yet set while the constructor runs.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CommentContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseContentPresenterFactory implements Factory {
    private final Provider<CommentContract.Model> modelProvider;
    private final Provider<CommentContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<User> userProvider;

    public CourseContentPresenterFactory(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<User> userProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.userProvider = userProvider;
    }

    /**
     * Returns Object because Factory is used raw; createPresenter gives the typed presenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CourseContentPresenter createPresenter() {
        // Provider get() is called on every build, so whether two presenters share a model or view
        // depends on each provider's scope, not on this factory.
        CourseContentPresenter presenter = new CourseContentPresenter(modelProvider.get(), viewProvider.get());
        CourseContentPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        CourseContentPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        CourseContentPresenterInjector.setApplication(presenter, applicationProvider.get());
        // Unlike the comment factory, no list or adapter is injected; the user is the last field
        // set before the presenter is returned.
        CourseContentPresenterInjector.setUser(presenter, userProvider.get());
        return presenter;
    }

    /**
     * Plain forwarding helper with the same parameter order as the constructor.
     */
    public static CourseContentPresenterFactory create(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<User> userProvider) {
        return new CourseContentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, userProvider);
    }
}
