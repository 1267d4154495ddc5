/*
 * Builds a WelcomePresenter from LogoutContract model and view providers, as declared, and injects
 * only three more fields: error handler, app manager and application. Each get() call creates a
 * new presenter, passing the model and view to the constructor and setting the rest afterwards
 * through WelcomePresenterInjector.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.LogoutContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterFactory implements Factory {
    private final Provider<LogoutContract.Model> modelProvider;
    private final Provider<LogoutContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public WelcomePresenterFactory(Provider<LogoutContract.Model> modelProvider, Provider<LogoutContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Factory is used raw, hence the Object return type; createPresenter returns the concrete
     * WelcomePresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public WelcomePresenter createPresenter() {
        // The three injected fields are not yet set while the constructor runs, so the constructor
        // can rely only on the model and view.
        WelcomePresenter presenter = new WelcomePresenter(modelProvider.get(), viewProvider.get());
        WelcomePresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        WelcomePresenterInjector.setAppManager(presenter, appManagerProvider.get());
        WelcomePresenterInjector.setApplication(presenter, applicationProvider.get());
        return presenter;
    }

    /**
     * Forwards its five providers to the constructor unchanged.
     */
    public static WelcomePresenterFactory create(Provider<LogoutContract.Model> modelProvider, Provider<LogoutContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new WelcomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
