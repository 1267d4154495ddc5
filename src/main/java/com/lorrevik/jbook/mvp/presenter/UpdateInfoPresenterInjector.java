/*
 * Static setters assign injected values into UpdateInfoPresenter fields after construction, and
 * UpdateInfoPresenterFactory calls them once per presenter. None checks for null, so a provider
 * that returns null leaves that field null.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateInfoPresenterInjector {
    public static void setErrorHandler(UpdateInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(UpdateInfoPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void setApplication(UpdateInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setTencent(UpdateInfoPresenter instance, Tencent tencent) {
        instance.tencent = tencent;
    }

    public static void setWxApi(UpdateInfoPresenter instance, IWXAPI wxApi) {
        instance.wxApi = wxApi;
    }

    /**
     * The request is stored in sendAuthRequest; the setter and field names differ.
     */
    public static void setAuthReq(UpdateInfoPresenter instance, SendAuth.Req authReq) {
        instance.sendAuthRequest = authReq;
    }
}
