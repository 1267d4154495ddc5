/*
 * Writes already-built dependencies straight into the fields of a LoginPresenter, one static
 * method per field. Each method is a plain assignment with no null check and no return value: a
 * null argument leaves the field null, and a second call replaces the first value.
 * LoginPresenter_Factory calls all ten methods in a row right after the presenter's constructor
 * returns. The direct field writes compile only because those LoginPresenter fields are visible
 * inside this package.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.oss.LocationHelper;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector {

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    public static void injectApplication(LoginPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectTencent(LoginPresenter instance, Tencent tencent) {
        instance.tencent = tencent;
    }

    public static void injectSsoHandler(LoginPresenter instance, SsoHandler mSsoHandler) {
        instance.ssoHandler = mSsoHandler;
    }

    public static void injectLoginInfo(LoginPresenter instance, LoginInfo mLoginInfo) {
        instance.loginInfo = mLoginInfo;
    }

    public static void injectWxApi(LoginPresenter instance, IWXAPI wxApi) {
        instance.wxApi = wxApi;
    }

    /**
     * The method name and the target differ: the SendAuth.Req is stored in the field
     * wxAuthRequest.
     */
    public static void injectSendAuthReq(LoginPresenter instance, SendAuth.Req req) {
        instance.wxAuthRequest = req;
    }

    /**
     * The method name and the target differ here too: the LocationHelper is stored in the field
     * locationManager.
     */
    public static void injectDataManager(LoginPresenter instance, LocationHelper locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectRxPermissions(LoginPresenter instance,
                                           RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
