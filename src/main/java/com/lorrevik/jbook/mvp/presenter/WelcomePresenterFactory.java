package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.c.d_2;
import com.lorrevik.jbook.mvp.contract.LogoutContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WelcomePresenter from five providers, reading each provider again on every call, so
 * every presenter gets values straight from the providers.
 */
public final class WelcomePresenterFactory implements b_2 {
    private final a_2<LogoutContract.Model> modelProvider;
    private final a_2<LogoutContract.View2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<d_2> appManagerProvider;
    private final a_2<Application> applicationProvider;

    public WelcomePresenterFactory(a_2<LogoutContract.Model> modelProvider, a_2<LogoutContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * Model and view go in through the constructor; the error handler, app manager and application
     * are set after it returns, so they are not yet assigned while the constructor runs.
     */
    public WelcomePresenter createPresenter() {
        WelcomePresenter presenter = new WelcomePresenter(modelProvider.b(), viewProvider.b());
        WelcomePresenterInjector.setErrorHandler(presenter, errorHandlerProvider.b());
        WelcomePresenterInjector.setAppManager(presenter, appManagerProvider.b());
        WelcomePresenterInjector.setApplication(presenter, applicationProvider.b());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, taking the same five providers in the same order.
     */
    public static WelcomePresenterFactory create(a_2<LogoutContract.Model> modelProvider, a_2<LogoutContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider) {
        return new WelcomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
