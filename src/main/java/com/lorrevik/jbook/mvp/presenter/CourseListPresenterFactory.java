package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.c.d_2;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CourseListPresenter from eight providers; every build reads each provider again.
 */
public final class CourseListPresenterFactory implements b_2 {
    private final a_2<RegisterContract.Model> modelProvider;
    private final a_2<RegisterContract.View2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<d_2> appManagerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<CourseAdapter> adapterProvider;
    private final a_2<List<Course>> coursesProvider;
    private final a_2<User> userProvider;

    public CourseListPresenterFactory(a_2<RegisterContract.Model> modelProvider, a_2<RegisterContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<CourseAdapter> adapterProvider, a_2<List<Course>> coursesProvider, a_2<User> userProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.adapterProvider = adapterProvider;
        this.coursesProvider = coursesProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * The adapter, course list and user are set only after construction, in that order, so the
     * constructor cannot rely on them.
     */
    public CourseListPresenter createPresenter() {
        CourseListPresenter presenter = new CourseListPresenter(modelProvider.b(), viewProvider.b());
        CourseListPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.b());
        CourseListPresenterInjector.setAppManager(presenter, appManagerProvider.b());
        CourseListPresenterInjector.setApplication(presenter, applicationProvider.b());
        CourseListPresenterInjector.setAdapter(presenter, adapterProvider.b());
        // The list is stored as returned by its provider, so if the adapter gets the same list,
        // the presenter and adapter work on one shared collection.
        CourseListPresenterInjector.setCourses(presenter, coursesProvider.b());
        CourseListPresenterInjector.setUser(presenter, userProvider.b());
        return presenter;
    }

    /**
     * Static shortcut for the constructor; here the adapter comes before the courses and the user.
     */
    public static CourseListPresenterFactory create(a_2<RegisterContract.Model> modelProvider, a_2<RegisterContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<CourseAdapter> adapterProvider, a_2<List<Course>> coursesProvider, a_2<User> userProvider) {
        return new CourseListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, adapterProvider, coursesProvider, userProvider);
    }
}
