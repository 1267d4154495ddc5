/*
 * Builds a CourseListPresenter from RegisterContract model and view providers, as declared. It
 * then fills six more fields through CourseListPresenterInjector: error handler, app manager,
 * application, course adapter, course list and user. Every get() call makes a new presenter and
 * pulls a value from all eight providers. The adapter and the course list are injected separately,
 * so any link between them has to come from their providers or from the presenter itself.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseListPresenterFactory implements Factory {
    private final Provider<RegisterContract.Model> modelProvider;
    private final Provider<RegisterContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<CourseAdapter> adapterProvider;
    /**
     * The constructor puts the adapter before the course list and the user last, unlike the
     * comment factory, and create keeps this same order.
     */
    private final Provider<List<Course>> coursesProvider;
    private final Provider<User> userProvider;

    public CourseListPresenterFactory(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<CourseAdapter> adapterProvider, Provider<List<Course>> coursesProvider, Provider<User> userProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.adapterProvider = adapterProvider;
        this.coursesProvider = coursesProvider;
        this.userProvider = userProvider;
    }

    /**
     * The raw Factory contract gives the Object return; use createPresenter when the concrete type
     * is needed.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CourseListPresenter createPresenter() {
        // Only model and view reach the constructor; the six values set below are not yet injected
        // while it runs.
        CourseListPresenter presenter = new CourseListPresenter(modelProvider.get(), viewProvider.get());
        CourseListPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        CourseListPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        CourseListPresenterInjector.setApplication(presenter, applicationProvider.get());
        // The adapter goes into the presenter's courseAdapter field.
        CourseListPresenterInjector.setAdapter(presenter, adapterProvider.get());
        CourseListPresenterInjector.setCourses(presenter, coursesProvider.get());
        CourseListPresenterInjector.setUser(presenter, userProvider.get());
        return presenter;
    }

    public static CourseListPresenterFactory create(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<CourseAdapter> adapterProvider, Provider<List<Course>> coursesProvider, Provider<User> userProvider) {
        return new CourseListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, adapterProvider, coursesProvider, userProvider);
    }
}
