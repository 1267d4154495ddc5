package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di.module.TransactionRecordModelProviderFactory;
import com.lorrevik.jbook.di2.TransactionRecordModule;
import com.lorrevik.jbook.di2.TransactionRecordViewFactory;
import com.lorrevik.jbook.mvp.contract.TransactionRecordContract;
import com.lorrevik.jbook.mvp.model.TransactionRecordModel;
import com.lorrevik.jbook.mvp.model.TransactionRecordModelFactory;
import com.lorrevik.jbook.mvp.presenter.TransactionRecordPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TransactionRecordFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for a TransactionRecordFragment from a TransactionRecordModule and an app
 * component. Get an instance only through builder().
 */
public final class DaggerTransactionRecordComponent implements TransactionRecordFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<TransactionRecordModel> transactionRecordModelProvider;

  private javax.a.a_2<TransactionRecordContract.Model> transactionRecordContractModelProvider;

  private javax.a.a_2<TransactionRecordContract.View> transactionRecordViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private javax.a.a_2<TransactionRecordPresenter> presenterProvider;

  private DaggerTransactionRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory call that takes it. The Application wrapper is used
   * twice, by the model and by the presenter, so it has to be assigned before the first of those.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model takes the repository manager, Gson and Application wrappers, all assigned just
    // above.
    this.transactionRecordModelProvider =
        b.a.a_2.a(
            TransactionRecordModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model takes the module and the concrete model provider, so it has to follow the
    // model assignment.
    this.transactionRecordContractModelProvider =
        b.a.a_2.a(
            TransactionRecordModelProviderFactory.create(
                builder.transactionRecordModule, transactionRecordModelProvider));
    // The view comes from the module alone and has no ordering constraint of its own.
    this.transactionRecordViewProvider =
        b.a.a_2.a(TransactionRecordViewFactory.create(builder.transactionRecordModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The six providers are matched by position to TransactionRecordPresenterFactory.create. Here
    // Application comes before the image loader and the app manager, unlike the teacher-auth
    // presenters.
    this.presenterProvider =
        b.a.a_2.a(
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
    injectFragment(fragment);
  }

  /**
   * Only the presenter is handed to the fragment. Its b() call happens at injection time.
   */
  private TransactionRecordFragment injectFragment(TransactionRecordFragment instance) {
    com.jess.arms.a.e.a(instance, presenterProvider.b());
    return instance;
  }

  public static final class Builder {
    private TransactionRecordModule transactionRecordModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both parts are required. The module is checked first, so when both are missing the exception
     * names TransactionRecordModule.
     */
    public TransactionRecordFragmentInjector build() {
      if (transactionRecordModule == null) {
        throw new IllegalStateException(TransactionRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionRecordComponent(this);
    }

    /**
     * The argument goes through b.a.d_2.a before it is stored, and this returns this for chaining.
     */
    public Builder transactionRecordModule(TransactionRecordModule transactionRecordModule) {
      this.transactionRecordModule = b.a.d_2.a(transactionRecordModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.c() each time b() is called.
   */
  private static class RepositoryManagerProvider implements javax.a.a_2<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j b() {
      return b.a.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.g() each time b() is called.
   */
  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return b.a.d_2.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.a() each time b() is called.
   */
  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return b.a.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.d() each time b() is called.
   */
  private static class ErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return b.a.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.e() each time b() is called.
   */
  private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.http.imageloader.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c_2 b() {
      return b.a.d_2.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.b() each time b() is called.
   */
  private static class AppManagerProvider implements javax.a.a_2<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 b() {
      return b.a.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
