/*
 * Static setters write the error handler, app manager and application into WelcomePresenter fields
 * after construction, with no null checks. These fields must be non-private and non-final for the
 * assignments to compile.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterInjector {
    public static void setErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(WelcomePresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void setApplication(WelcomePresenter instance, Application application) {
        instance.application = application;
    }
}
