/*
 * Wires a ModifyPayPassFragment by building its presenter from a ModifyPayPassModule and an
 * AppComponent. The builder demands both inputs, and build() then creates the component.
 * initialize() wraps AppComponent services in uncached adapter providers and caches the model, the
 * contract model, the view and the presenter with DoubleCheck. inject() sets that cached presenter
 * on the fragment.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di2.ModifyPayPassModule;
import com.lorrevik.jbook.di2.ModifyPayPassViewFactory;
import com.lorrevik.jbook.mvp.contract.ShareContract;
import com.lorrevik.jbook.mvp.model.ModifyPayPassModel;
import com.lorrevik.jbook.mvp.model.ModifyPayPassModelFactory;
import com.lorrevik.jbook.mvp.presenter.ModifyPayPassPresenter;
import com.lorrevik.jbook.mvp.presenter.ModifyPayPassPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.fragment.ModifyPayPassFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPassComponent implements ModifyPayPassFragmentInjector {
  /**
   * Cached; built from the repository manager, Gson and Application adapters.
   */
  private Provider<ModifyPayPassModel> modifyPayPassModelProvider;

  /**
   * Typed as ShareContract.Model; its factory takes the module plus modifyPayPassModelProvider, so
   * it is assigned after that provider.
   */
  private Provider<ShareContract.Model> shareModelProvider;

  private Provider<ShareContract.View2> shareViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Passed to the presenter factory but not to the model factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private CacheProvider cacheProvider;

  private Provider<ModifyPayPassPresenter> modifyPayPassPresenterProvider;

  /**
   * Private; reached only through ModifyPayPassComponentBuilder.build().
   */
  private ModifyPayPassComponent(ModifyPayPassComponentBuilder builder) {
    initialize(builder);
  }

  public static ModifyPayPassComponentBuilder builder() {
    return new ModifyPayPassComponentBuilder();
  }

  /**
   * Providers are assigned before the factories that take them. Reordering would hand a factory a
   * null field.
   */
  private void initialize(final ModifyPayPassComponentBuilder builder) {

    // These three adapters are the model factory's inputs, so they come first.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modifyPayPassModelProvider =
        DoubleCheck.provider(
            ModifyPayPassModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The fully qualified di2 factory differs from the imported mvp.model factory of the same
    // simple name.
    this.shareModelProvider =
        DoubleCheck.provider(
            com.lorrevik.jbook.di2.ModifyPayPassModelFactory.create(
                builder.modifyPayPassModule, modifyPayPassModelProvider));

    this.shareViewProvider =
        DoubleCheck.provider(
            ModifyPayPassViewFactory.create(builder.modifyPayPassModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // Six providers; the presenter provider is assigned last, and caching gives one presenter per
    // component.
    this.modifyPayPassPresenterProvider =
        DoubleCheck.provider(
            ModifyPayPassPresenter_Factory.create(
                shareModelProvider,
                shareViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  @Override
  public void inject(ModifyPayPassFragment arg0) {
    injectFragment(arg0);
  }

  private ModifyPayPassFragment injectFragment(ModifyPayPassFragment instance) {
    // Only the presenter is set; a second fragment injected by this component receives the same
    // presenter instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, modifyPayPassPresenterProvider.get());
    return instance;
  }

  public static final class ModifyPayPassComponentBuilder {
    private ModifyPayPassModule modifyPayPassModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ModifyPayPassComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing input, checking the module first, so no
     * component exists until both are set.
     */
    public ModifyPayPassFragmentInjector build() {
      if (modifyPayPassModule == null) {
        throw new IllegalStateException(
            ModifyPayPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ModifyPayPassComponent(this);
    }

    public ModifyPayPassComponentBuilder setModule(ModifyPayPassModule module) {
      // Null is rejected immediately through checkNotNull; the last call wins.
      this.modifyPayPassModule = Preconditions.checkNotNull(module);
      return this;
    }

    public ModifyPayPassComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() returns appComponent.repositoryManager(), re-queried on each call.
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
   * get() returns appComponent.appManager(); a null result throws NullPointerException with the
   * message below.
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
   * Used only by ModifyPayPassModelFactory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
