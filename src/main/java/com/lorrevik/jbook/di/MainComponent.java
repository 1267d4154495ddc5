/*
 * Wires a MainActivity by building its MainPresenter from a MainModule and an AppComponent.
 * MainComponentBuilder requires both inputs, then the private constructor runs initialize().
 * initialize() creates uncached adapters over AppComponent services and DoubleCheck-cached
 * providers for the model, the contract model, the view and the presenter. inject() sets the
 * single cached presenter on the activity.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di2.MainModule;
import com.lorrevik.jbook.di2.MainViewFactory;
import com.lorrevik.jbook.mvp.contract.SettingsContract;
import com.lorrevik.jbook.mvp.model.MainModel;
import com.lorrevik.jbook.mvp.model.MainModelFactory;
import com.lorrevik.jbook.mvp.presenter.MainPresenter;
import com.lorrevik.jbook.mvp.presenter.MainPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponent implements MainActivityInjector {
  /**
   * Cached, and built from the repository manager adapter alone.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Typed as SettingsContract.Model; its factory takes the module and mainModelProvider, which is
   * assigned just before it.
   */
  private Provider<SettingsContract.Model> settingsModelProvider;

  private Provider<SettingsContract.View2> settingsViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private CacheProvider cacheProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private; build() is the only caller, after both inputs are checked.
   */
  private MainComponent(MainComponentBuilder builder) {
    initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Dependency order: appManagerProvider, then the model, then the contract model, and the
   * presenter last, since each factory takes providers assigned earlier.
   */
  private void initialize(final MainComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(appManagerProvider));

    this.settingsModelProvider =
        DoubleCheck.provider(
            com.lorrevik.jbook.di2.MainModelFactory.create(builder.mainModule, mainModelProvider));

    this.settingsViewProvider =
        DoubleCheck.provider(MainViewFactory.create(builder.mainModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Five providers feed the presenter. DoubleCheck makes it one instance per component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                settingsModelProvider,
                settingsViewProvider,
                rxErrorHandlerProvider,
                cacheProvider,
                applicationProvider));
  }

  @Override
  public void inject(MainActivity arg0) {
    injectActivity(arg0);
  }

  private MainActivity injectActivity(MainActivity instance) {
    // Only the presenter is injected. Repeated inject calls on one component give every activity
    // the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private MainComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public MainActivityInjector build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponent(this);
    }

    public MainComponentBuilder setModule(MainModule module) {
      // Rejects null at once; a second call overwrites the first.
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    public MainComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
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
   * get() returns appComponent.repositoryManager() on every call, with no caching here.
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

  /**
   * get() returns appComponent.appManager(), which the presenter receives as cacheProvider.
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
