package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.c.d_2;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an UpdateInfoPresenter from eight providers, pulling one fresh value from each on every
 * build; the factory itself keeps no presenter.
 */
public final class UpdateInfoPresenterFactory implements b_2 {
    private final a_2<ProfileContract.Model> modelProvider;
    private final a_2<ProfileContract.View2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<d_2> appManagerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<Tencent> tencentProvider;
    private final a_2<IWXAPI> wxApiProvider;
    private final a_2<SendAuth.Req> authReqProvider;

    /**
     * Each provider is stored as given and only read when a presenter is built, so nothing is
     * resolved at construction time.
     */
    public UpdateInfoPresenterFactory(a_2<ProfileContract.Model> modelProvider, a_2<ProfileContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<Tencent> tencentProvider, a_2<IWXAPI> wxApiProvider, a_2<SendAuth.Req> authReqProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.tencentProvider = tencentProvider;
        this.wxApiProvider = wxApiProvider;
        this.authReqProvider = authReqProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * The model and view go through the constructor, so the presenter holds them before any setter
     * runs; the remaining six fields are written afterwards, in this order, before the presenter
     * is returned.
     */
    public UpdateInfoPresenter createPresenter() {
        // Each call asks the providers again, so two presenters share a value only if the provider
        // itself hands back the same one.
        UpdateInfoPresenter presenter = new UpdateInfoPresenter(modelProvider.b(), viewProvider.b());
        UpdateInfoPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.b());
        UpdateInfoPresenterInjector.setAppManager(presenter, appManagerProvider.b());
        UpdateInfoPresenterInjector.setApplication(presenter, applicationProvider.b());
        UpdateInfoPresenterInjector.setTencent(presenter, tencentProvider.b());
        UpdateInfoPresenterInjector.setWxApi(presenter, wxApiProvider.b());
        UpdateInfoPresenterInjector.setAuthReq(presenter, authReqProvider.b());
        return presenter;
    }

    /**
     * Static shortcut for the constructor; it adds no checks and no caching.
     */
    public static UpdateInfoPresenterFactory create(a_2<ProfileContract.Model> modelProvider, a_2<ProfileContract.View2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<d_2> appManagerProvider, a_2<Application> applicationProvider, a_2<Tencent> tencentProvider, a_2<IWXAPI> wxApiProvider, a_2<SendAuth.Req> authReqProvider) {
        return new UpdateInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, tencentProvider, wxApiProvider, authReqProvider);
    }
}
