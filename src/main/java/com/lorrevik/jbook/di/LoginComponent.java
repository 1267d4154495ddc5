/*
 * Wires a LoginActivity by building its presenter and loading dialog from a LoginModule and an
 * AppComponent. LoginComponentBuilder demands both inputs before build() constructs the component.
 * initialize() then creates uncached adapters over AppComponent services, alongside
 * DoubleCheck-cached providers for each module binding. The presenter provider receives twelve of
 * those providers. inject() sets the cached presenter and the cached loading dialog on the
 * activity.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.di2.LoginModule;
import com.lorrevik.jbook.di2.AppConfigFactory;
import com.lorrevik.jbook.di2.LoginInfoFactory;
import com.lorrevik.jbook.di2.LoginLoadingDialogFactory;
import com.lorrevik.jbook.di2.LoginViewFactory;
import com.lorrevik.jbook.di2.RxPermissionsFactory;
import com.lorrevik.jbook.di2.SsoHandlerFactory;
import com.lorrevik.jbook.di2.TencentFactory;
import com.lorrevik.jbook.di2.WxApiFactory;
import com.lorrevik.jbook.di2.WxAuthRequestFactory;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.mvp.model.LoginModel;
import com.lorrevik.jbook.mvp.model.LoginModelFactory;
import com.lorrevik.jbook.mvp.presenter.LoginPresenter;
import com.lorrevik.jbook.mvp.presenter.LoginPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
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

public final class LoginComponent implements LoginActivityInjector {
  private Provider<LoginModel> loginModelProvider;

  /**
   * Its factory takes the module and loginModelProvider, so that provider must already be
   * assigned.
   */
  private Provider<WechatLoginContract.Model> wechatLoginModelProvider;

  private Provider<WechatLoginContract.View2> wechatLoginViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * get() returns appComponent.repositoryManager(). This is the only AppComponent service the
   * login model's factory takes.
   */
  private AppManagerProvider appManagerProvider;

  private CacheProvider cacheProvider;

  private ApplicationProvider applicationProvider;

  private Provider<Tencent> tencentProvider;

  private Provider<SsoHandler> ssoHandlerProvider;

  private Provider<LoginInfo> loginInfoProvider;

  private Provider<IWXAPI> wxApiProvider;

  private Provider<SendAuth.Req> wxAuthRequestProvider;

  /**
   * Built from AppConfigFactory with the login module, not from a factory named after its type.
   */
  private Provider<LocationHelper> locationHelperProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Assigned after the presenter and not passed to it. Only injectActivity uses it.
   */
  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;

  /**
   * Private; instances come only from LoginComponentBuilder.build().
   */
  private LoginComponent(LoginComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order. Moving one below a factory that takes it would
   * pass that factory a null field.
   */
  private void initialize(final LoginComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Takes only the repository manager adapter, unlike the fine-course model, which also takes
    // Gson and the Application.
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(appManagerProvider));

    // The fully qualified di2 factory wraps the mvp.model LoginModel provider into the contract
    // model the presenter expects.
    this.wechatLoginModelProvider =
        DoubleCheck.provider(
            com.lorrevik.jbook.di2.LoginModelFactory.create(builder.loginModule, loginModelProvider));

    this.wechatLoginViewProvider =
        DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Each SDK object below comes from the module and is cached, so the presenter sees one
    // instance per component whenever its factory calls get().
    this.tencentProvider =
        DoubleCheck.provider(TencentFactory.create(builder.loginModule));

    this.ssoHandlerProvider =
        DoubleCheck.provider(SsoHandlerFactory.create(builder.loginModule));

    this.loginInfoProvider =
        DoubleCheck.provider(LoginInfoFactory.create(builder.loginModule));

    this.wxApiProvider = DoubleCheck.provider(WxApiFactory.create(builder.loginModule));

    this.wxAuthRequestProvider =
        DoubleCheck.provider(WxAuthRequestFactory.create(builder.loginModule));

    this.locationHelperProvider =
        DoubleCheck.provider(AppConfigFactory.create(builder.loginModule));

    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory.create(builder.loginModule));

    // Twelve providers, in the order the presenter factory's create() declares them; swapping two
    // of the same type would still compile.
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

    this.loadingDialogProvider =
        DoubleCheck.provider(LoginLoadingDialogFactory.create(builder.loginModule));
  }

  @Override
  public void inject(LoginActivity arg0) {
    // Discards the returned activity, since members are set on the passed instance.
    injectActivity(arg0);
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    // Presenter first, then dialog. Both are cached, so a second activity injected by this
    // component shares them.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    com.lorrevik.jbook.mvp.ui.activity.LoginActivityInjector.inject(instance, loadingDialogProvider.get());
    return instance;
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private LoginComponentBuilder() {}

    /**
     * For example, a builder given only an AppComponent throws IllegalStateException naming
     * LoginModule's canonical class name, and no component is created.
     */
    public LoginActivityInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    public LoginComponentBuilder setModule(LoginModule module) {
      // A null module is rejected at once via checkNotNull; repeated calls keep the last module.
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() returns appComponent.appManager(), asking the AppComponent again on each call.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null from repositoryManager() throws NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
