/*
 * Builds an UpdateInfoPresenter from ProfileContract model and view providers. It then injects the
 * error handler, app manager and application, plus three SDK objects: a Tencent instance, an
 * IWXAPI and a SendAuth.Req. Each get() call constructs a new presenter and hands each provided
 * value to UpdateInfoPresenterInjector, which assigns it to a presenter field. The SDK objects
 * come only from their providers, so how they are created and configured is decided where those
 * providers are bound, not here.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateInfoPresenterFactory implements Factory {
    private final Provider<ProfileContract.Model> modelProvider;
    private final Provider<ProfileContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Tencent> tencentProvider;
    private final Provider<IWXAPI> wxApiProvider;
    /**
     * Provides the SendAuth.Req that ends up in the presenter's sendAuthRequest field.
     */
    private final Provider<SendAuth.Req> authReqProvider;

    public UpdateInfoPresenterFactory(Provider<ProfileContract.Model> modelProvider, Provider<ProfileContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Tencent> tencentProvider, Provider<IWXAPI> wxApiProvider, Provider<SendAuth.Req> authReqProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.tencentProvider = tencentProvider;
        this.wxApiProvider = wxApiProvider;
        this.authReqProvider = authReqProvider;
    }

    /**
     * Factory is used raw, so Object is returned; createPresenter gives the concrete type.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public UpdateInfoPresenter createPresenter() {
        // Model and view are the constructor arguments; the six later fields are not yet set while
        // it runs.
        UpdateInfoPresenter presenter = new UpdateInfoPresenter(modelProvider.get(), viewProvider.get());
        UpdateInfoPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        UpdateInfoPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        UpdateInfoPresenterInjector.setApplication(presenter, applicationProvider.get());
        // The three SDK setters run after the common ones; each writes its own field, so
        // reordering them changes nothing in the injector.
        UpdateInfoPresenterInjector.setTencent(presenter, tencentProvider.get());
        UpdateInfoPresenterInjector.setWxApi(presenter, wxApiProvider.get());
        UpdateInfoPresenterInjector.setAuthReq(presenter, authReqProvider.get());
        return presenter;
    }

    public static UpdateInfoPresenterFactory create(Provider<ProfileContract.Model> modelProvider, Provider<ProfileContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Tencent> tencentProvider, Provider<IWXAPI> wxApiProvider, Provider<SendAuth.Req> authReqProvider) {
        return new UpdateInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, tencentProvider, wxApiProvider, authReqProvider);
    }
}
