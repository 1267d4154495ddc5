package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.oss.LocationHelper;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating LoginPresenter objects.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<WechatLoginContract.Model> modelProvider;

  private final Provider<WechatLoginContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Tencent> tencentProvider;

  private final Provider<SsoHandler> mSsoHandlerProvider;

  private final Provider<LoginInfo> mLoginInfoProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<SendAuth.Req> wxAuthRequestProvider;

  private final Provider<LocationHelper> locationManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Instantiates a new login presenter_ factory.
   *
   * @param modelProvider the model provider
   * @param view2Provider the view2 provider
   * @param mErrorHandlerProvider the m error handler provider
   * @param mAppManagerProvider the m app manager provider
   * @param mApplicationProvider the m application provider
   * @param tencentProvider the tencent provider
   * @param mSsoHandlerProvider the m sso handler provider
   * @param mLoginInfoProvider the m login info provider
   * @param wxApiProvider the wx api provider
   * @param wxAuthRequestProvider the wx auth request provider
   * @param locationManagerProvider the location manager provider
   * @param rxPermissionsProvider the rx permissions provider
   */
  public LoginPresenter_Factory(Provider<WechatLoginContract.Model> modelProvider, Provider<WechatLoginContract.View2> view2Provider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<Tencent> tencentProvider,
      Provider<SsoHandler> mSsoHandlerProvider, Provider<LoginInfo> mLoginInfoProvider,
      Provider<IWXAPI> wxApiProvider, Provider<SendAuth.Req> wxAuthRequestProvider,
      Provider<LocationHelper> locationManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.tencentProvider = tencentProvider;
    this.mSsoHandlerProvider = mSsoHandlerProvider;
    this.mLoginInfoProvider = mLoginInfoProvider;
    this.wxApiProvider = wxApiProvider;
    this.wxAuthRequestProvider = wxAuthRequestProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Each call builds a new presenter and pulls a value from every provider again, so whether
   * dependencies are shared depends only on how each provider is scoped.
   */
  @Override
  public LoginPresenter get() {
    return newLoginPresenter();
  }

  /**
   * New login presenter.
   *
   * @return the login presenter
   */
  public LoginPresenter newLoginPresenter() {
    // The model and view go in through the constructor, so they are set before any injected field;
    // code in the constructor must not touch the fields set below, as they are still null there.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), view2Provider.get());
    // Field injection runs in a fixed order after construction; a provider that throws here leaves
    // a partly built instance that is dropped, not returned.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    LoginPresenter_MembersInjector.injectTencent(instance, tencentProvider.get());
    LoginPresenter_MembersInjector.injectSsoHandler(instance, mSsoHandlerProvider.get());
    LoginPresenter_MembersInjector.injectLoginInfo(instance, mLoginInfoProvider.get());
    LoginPresenter_MembersInjector.injectWxApi(instance, wxApiProvider.get());
    // The WeChat auth request comes from its own provider, so the presenter gets whatever instance
    // that provider hands out, which may or may not be shared.
    LoginPresenter_MembersInjector.injectSendAuthReq(instance, wxAuthRequestProvider.get());
    // The location helper is stored by injectDataManager; the method name and the field it writes
    // differ, so search for locationManager when tracing it.
    LoginPresenter_MembersInjector.injectDataManager(instance, locationManagerProvider.get());
    LoginPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Creates a new factory.
   *
   * @param modelProvider the model provider
   * @param view2Provider the view 2 provider
   * @param mErrorHandlerProvider the m error handler provider
   * @param mAppManagerProvider the m app manager provider
   * @param mApplicationProvider the m application provider
   * @param tencentProvider the tencent provider
   * @param mSsoHandlerProvider the m sso handler provider
   * @param mLoginInfoProvider the m login info provider
   * @param wxApiProvider the wx api provider
   * @param wxAuthRequestProvider the wx auth request provider
   * @param locationManagerProvider the location manager provider
   * @param rxPermissionsProvider the rx permissions provider
   * @return the login presenter_ factory
   */
  public static LoginPresenter_Factory create(Provider<WechatLoginContract.Model> modelProvider, Provider<WechatLoginContract.View2> view2Provider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<Tencent> tencentProvider,
      Provider<SsoHandler> mSsoHandlerProvider, Provider<LoginInfo> mLoginInfoProvider,
      Provider<IWXAPI> wxApiProvider, Provider<SendAuth.Req> wxAuthRequestProvider,
      Provider<LocationHelper> locationManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    // Only stores the providers; no provider is called until get runs, so creating the factory has
    // no side effects.
    return new LoginPresenter_Factory(modelProvider, view2Provider, mErrorHandlerProvider,
        mAppManagerProvider, mApplicationProvider, tencentProvider, mSsoHandlerProvider,
        mLoginInfoProvider, wxApiProvider, wxAuthRequestProvider, locationManagerProvider,
        rxPermissionsProvider);
  }
}
