/*
 * Builds a CourseCommentPresenter: the constructor keeps eight providers, and each get() call
 * first asks the model and view providers for the constructor arguments. It then pulls the error
 * handler, app manager, application, user, comment list and adapter, and hands each one to
 * CourseCommentPresenterInjector, which writes it straight into a presenter field. Between
 * construction and the last setter, the presenter exists with some of those six fields not yet
 * set, so its constructor cannot rely on them.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCommentPresenterFactory implements Factory {
    private final Provider<CourseContract.Model> modelProvider;
    private final Provider<CourseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<User> userProvider;
    /**
     * Supplies the list stored in the presenter's comments field; whether presenters share one
     * list depends on how this provider is bound, not on this factory.
     */
    private final Provider<List<CourseComment>> courseCommentsProvider;
    private final Provider<CourseCommentAdapter> adapterProvider;

    public CourseCommentPresenterFactory(Provider<CourseContract.Model> modelProvider, Provider<CourseContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<User> userProvider, Provider<List<CourseComment>> courseCommentsProvider, Provider<CourseCommentAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.userProvider = userProvider;
        this.courseCommentsProvider = courseCommentsProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Factory is used raw here, so the result is typed Object; callers needing the concrete
     * presenter can call createPresenter instead. Each call builds a new presenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CourseCommentPresenter createPresenter() {
        // Only model and view reach the constructor; the six values below are injected afterwards,
        // so they are not yet set while the constructor runs.
        CourseCommentPresenter presenter = new CourseCommentPresenter(modelProvider.get(), viewProvider.get());
        // Each setter stores whatever its provider returns, with no null check; each writes a
        // separate field, so the injector itself does not depend on this order.
        CourseCommentPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        CourseCommentPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        CourseCommentPresenterInjector.setApplication(presenter, applicationProvider.get());
        CourseCommentPresenterInjector.setUser(presenter, userProvider.get());
        CourseCommentPresenterInjector.setCourseComments(presenter, courseCommentsProvider.get());
        CourseCommentPresenterInjector.setAdapter(presenter, adapterProvider.get());
        return presenter;
    }

    /**
     * Only forwards the eight providers to the constructor in the same order.
     */
    public static CourseCommentPresenterFactory create(Provider<CourseContract.Model> modelProvider, Provider<CourseContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<User> userProvider, Provider<List<CourseComment>> courseCommentsProvider, Provider<CourseCommentAdapter> adapterProvider) {
        return new CourseCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, userProvider, courseCommentsProvider, adapterProvider);
    }
}
