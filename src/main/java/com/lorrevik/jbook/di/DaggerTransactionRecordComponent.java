/*
 * Wires TransactionRecordFragment, whose model and view follow PlaceholderContract, from a
 * TransactionRecordModule and an AppComponent. initialize builds a memoized TransactionRecordModel
 * from the repository manager, Gson and application wrappers, then adds the module's contract
 * model and view. It joins these with error-handler, image-loader and app-manager wrappers into
 * one presenter provider. inject sets only the fragment's presenter, which is built once per
 * component and reused.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di2.TransactionRecordPresenterFactory;
import com.lorrevik.jbook.di2.TransactionRecordModule;
import com.lorrevik.jbook.di2.TransactionRecordViewFactory;
import com.lorrevik.jbook.mvp.contract.PlaceholderContract;
import com.lorrevik.jbook.mvp.model.TransactionRecordModel;
import com.lorrevik.jbook.mvp.model.TransactionRecordModelFactory;
import com.lorrevik.jbook.mvp.presenter.TransactionRecordPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TransactionRecordFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one memoized presenter, so every fragment injected through it shares that
 * presenter.
 */
public final class DaggerTransactionRecordComponent implements TransactionRecordFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built on the first get() and that same object is
   * returned afterwards.
   */
  private javax.inject.Provider<TransactionRecordModel> transactionRecordModelProvider;

  private javax.inject.Provider<PlaceholderContract.Model> transactionRecordContractModelProvider;

  private javax.inject.Provider<PlaceholderContract.View2> transactionRecordViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private javax.inject.Provider<TransactionRecordPresenter> presenterProvider;

  private DaggerTransactionRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Takes three wrapper providers that must already be assigned; if this moved above them, the
    // factory would receive null fields.
    this.transactionRecordModelProvider =
        dagger.internal.DoubleCheck.provider(
            TransactionRecordModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The di2 factory named after the presenter produces the PlaceholderContract.Model, combining
    // the module with the memoized model provider.
    this.transactionRecordContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            TransactionRecordPresenterFactory.create(
                builder.transactionRecordModule, transactionRecordModelProvider));
    this.transactionRecordViewProvider =
        dagger.internal.DoubleCheck.provider(TransactionRecordViewFactory.create(builder.transactionRecordModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Fully qualified because the imported TransactionRecordPresenterFactory is the di2 class used
    // for the contract model. Its six providers are positional and must match this create's
    // parameter order.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            com.lorrevik.jbook.mvp.presenter.TransactionRecordPresenterFactory.create(
                transactionRecordContractModelProvider,
                transactionRecordViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TransactionRecordFragment fragment) {
    // The fragment is changed in place, so injectFragment's return value is not needed.
    injectFragment(fragment);
  }

  private TransactionRecordFragment injectFragment(TransactionRecordFragment instance) {
    // Only the presenter is injected. Because it is memoized, a second fragment injected from the
    // same component gets the identical presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TransactionRecordModule transactionRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input, module first. Setters throw on null,
     * so these checks only catch a setter that was never called.
     */
    public TransactionRecordFragmentInjector build() {
      if (transactionRecordModule == null) {
        throw new IllegalStateException(TransactionRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionRecordComponent(this);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored, and this returns this for chaining.
     */
    public Builder transactionRecordModule(TransactionRecordModule transactionRecordModule) {
      this.transactionRecordModule = dagger.internal.Preconditions.checkNotNull(transactionRecordModule);
      return this;
    }

    /**
     * A null argument is rejected here with NullPointerException, before build runs its own
     * checks.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() each time get() is called.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Not cached: each get() calls repositoryManager() again, and the message is used only when
      // that call returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.gson() each time get() is called.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // The model factory holds this provider, so gson() is called on the app component each time
      // get() is invoked.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.application() each time get() is called.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() each time get() is called.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() becomes a NullPointerException when a consumer calls get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.imageLoader() each time get() is called.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // The image loader is fetched fresh from the app component on each get(), unlike the
      // DoubleCheck bindings above.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.appManager() each time get() is called.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // appManager() runs only when get() is called, because the presenter factory receives this
      // provider rather than a value.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
