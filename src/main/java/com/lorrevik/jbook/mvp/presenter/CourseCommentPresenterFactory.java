package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.c.d_2;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import java.util.List;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CourseCommentPresenter from eight providers, reading all of them on each build.
 */
public final class CourseCommentPresenterFactory implements b_2 {
    private final a_2<CourseContract.Model> modelProvider;
    private final a_2<CourseContract.View2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<d_2> appManagerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<User> userProvider;
    private final a_2<List<CourseComment>> courseCommentsProvider;
    private final a_2<CourseCommentAdapter> adapterProvider;

    public CourseCommentPresenterFactory(a_2<CourseContract.Model> modelProvider, a_2<CourseContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<User> userProvider, a_2<List<CourseComment>> courseCommentsProvider, a_2<CourseCommentAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.userProvider = userProvider;
        this.courseCommentsProvider = courseCommentsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * The constructor receives only the model and view, so the user, comment list and adapter are
     * still unset inside it. Any code there that touches them would see null.
     */
    public CourseCommentPresenter createPresenter() {
        CourseCommentPresenter presenter = new CourseCommentPresenter(modelProvider.b(), viewProvider.b());
        CourseCommentPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.b());
        CourseCommentPresenterInjector.setAppManager(presenter, appManagerProvider.b());
        CourseCommentPresenterInjector.setApplication(presenter, applicationProvider.b());
        CourseCommentPresenterInjector.setUser(presenter, userProvider.b());
        // The presenter keeps the list the provider returns, not a copy made here, so if the same
        // list also reaches the adapter, changes made through one are visible through the other.
        CourseCommentPresenterInjector.setCourseComments(presenter, courseCommentsProvider.b());
        CourseCommentPresenterInjector.setAdapter(presenter, adapterProvider.b());
        return presenter;
    }

    /**
     * Static shortcut for the constructor; the argument order must match the field order shown
     * above.
     */
    public static CourseCommentPresenterFactory create(a_2<CourseContract.Model> modelProvider, a_2<CourseContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<User> userProvider, a_2<List<CourseComment>> courseCommentsProvider, a_2<CourseCommentAdapter> adapterProvider) {
        return new CourseCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, userProvider, courseCommentsProvider, adapterProvider);
    }
}
