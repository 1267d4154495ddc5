package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.di2.LoginModule;
import com.lorrevik.jbook.di.module.LoginModule_AppConfigFactory;
import com.lorrevik.jbook.di.module.LoginModule_LoginInfoFactory;
import com.lorrevik.jbook.di.module.LoginModule_LoginLoadingDialogFactory;
import com.lorrevik.jbook.di.module.LoginModule_LoginModelFactory;
import com.lorrevik.jbook.di.module.LoginModule_LoginViewFactory;
import com.lorrevik.jbook.di.module.LoginModule_RxPermissionsFactory;
import com.lorrevik.jbook.di.module.LoginModule_SsoHandlerFactory;
import com.lorrevik.jbook.di.module.LoginModule_TencentFactory;
import com.lorrevik.jbook.di.module.LoginModule_WxApiFactory;
import com.lorrevik.jbook.di.module.LoginModule_WxAuthRequestFactory;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.mvp.model.LoginModel;
import com.lorrevik.jbook.mvp.model.LoginModel_Factory;
import com.lorrevik.jbook.mvp.presenter.LoginPresenter;
import com.lorrevik.jbook.mvp.presenter.LoginPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity_MembersInjector;
import com.lorrevik.jbook.oss.LocationHelper;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for one LoginActivity. All module bindings are cached with DoubleCheck, so repeated
 * injections through the same component reuse the same SDK handles, permissions object and
 * presenter.
 */
public final class LoginComponent implements LoginActivityInjector {
  private Provider<LoginModel> loginModelProvider;

  private Provider<WechatLoginContract.Model> wechatLoginModelProvider;

  private Provider<WechatLoginContract.View2> wechatLoginViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private CacheProvider cacheProvider;

  private ApplicationProvider applicationProvider;

  private Provider<Tencent> tencentProvider;

  private Provider<SsoHandler> ssoHandlerProvider;

  private Provider<LoginInfo> loginInfoProvider;

  private Provider<IWXAPI> wxApiProvider;

  private Provider<SendAuth.Req> wxAuthRequestProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.b_2> loadingDialogProvider;

  private LoginComponent(LoginComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Fields are filled before the factories that read them. A factory created against a still-null
   * field would carry that null into the presenter.
   */
  private void initialize(final LoginComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(appManagerProvider));

    this.wechatLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_LoginModelFactory.create(builder.loginModule, loginModelProvider));

    this.wechatLoginViewProvider =
        DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.tencentProvider =
        DoubleCheck.provider(LoginModule_TencentFactory.create(builder.loginModule));

    this.ssoHandlerProvider =
        DoubleCheck.provider(LoginModule_SsoHandlerFactory.create(builder.loginModule));

    this.loginInfoProvider =
        DoubleCheck.provider(LoginModule_LoginInfoFactory.create(builder.loginModule));

    this.wxApiProvider = DoubleCheck.provider(LoginModule_WxApiFactory.create(builder.loginModule));

    this.wxAuthRequestProvider =
        DoubleCheck.provider(LoginModule_WxAuthRequestFactory.create(builder.loginModule));

    // The location helper is bound through the module's AppConfig factory. The presenter receives
    // whatever that method returns as its LocationHelper.
    this.locationHelperProvider =
        DoubleCheck.provider(LoginModule_AppConfigFactory.create(builder.loginModule));

    this.rxPermissionsProvider =
        DoubleCheck.provider(LoginModule_RxPermissionsFactory.create(builder.loginModule));

    // Twelve providers are passed by position, and they must follow the factory's parameter order
    // exactly.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                wechatLoginModelProvider,
                wechatLoginViewProvider,
                rxErrorHandlerProvider,
                cacheProvider,
                applicationProvider,
                tencentProvider,
                ssoHandlerProvider,
                loginInfoProvider,
                wxApiProvider,
                wxAuthRequestProvider,
                locationHelperProvider,
                rxPermissionsProvider));

    // The loading dialog is not a presenter input. It is created only for the activity field, and
    // only after the presenter graph is wired.
    this.loadingDialogProvider =
        DoubleCheck.provider(LoginModule_LoginLoadingDialogFactory.create(builder.loginModule));
  }

  @Override
  public void inject(LoginActivity arg0) {
    injectActivity(arg0);
  }

  /**
   * The presenter goes through the framework's base-activity injector and the dialog through the
   * generated members injector. Both come from cached providers, so injecting twice gives the same
   * objects.
   */
  private LoginActivity injectActivity(LoginActivity instance) {
    com.jess.arms.a.c_2.a(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private LoginComponentBuilder() {}

    /**
     * Fails fast with the missing type's name if either dependency was not supplied.
     */
    public LoginActivityInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    /**
     * The setter rejects null, so a null here means setModule was never called.
     */
    public LoginComponentBuilder setModule(LoginModule module) {
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CacheProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the app component on every call without caching. If the app component returns
   * null, this throws rather than passing null on.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
