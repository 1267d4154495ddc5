/*
 * Builds the object graph that gives a RechargeFragment its RechargePresenter, starting from an
 * app-wide component and a RechargeModule. A Builder requires both inputs before build creates the
 * component. The component's constructor then runs initialize once to wire every provider. Values
 * read straight from the app component go through small nested providers that ask it again on each
 * get(). The model, the two contract objects and the presenter are wrapped in DoubleCheck, so each
 * is built at most once per component instance, lazily, when the fragment is injected.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.google.gson.Gson;
import com.lorrevik.jbook.di2.RechargeModule;
import com.lorrevik.jbook.di2.RechargePresenterFactory;
import com.lorrevik.jbook.di2.RechargeViewFactory;
import com.lorrevik.jbook.mvp.contract.FeedbackContract;
import com.lorrevik.jbook.mvp.model.RechargeModel;
import com.lorrevik.jbook.mvp.model.RechargeModelFactory;
import com.lorrevik.jbook.mvp.presenter.RechargePresenter;
import com.lorrevik.jbook.mvp.presenter.RechargePresenter_Factory;
import com.lorrevik.jbook.mvp.ui.fragment.RechargeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeComponentImpl implements RechargeFragmentInjector {
  private Provider<RechargeModel> rechargeModelProvider;

  /**
   * Supplies the FeedbackContract.Model that RechargePresenterFactory builds from the module and
   * the memoized RechargeModel; the presenter factory takes it as its first argument.
   */
  private Provider<FeedbackContract.Model> rechargeViewProvider;

  /**
   * Supplies the FeedbackContract.View2 that RechargeViewFactory takes from the module alone; the
   * presenter factory takes it as its second argument.
   */
  private Provider<FeedbackContract.View2> rechargeContractModelProvider;

  private ApplicationFactory applicationProvider;

  private ErrorHandlerFactory errorHandlerProvider;

  /**
   * Serves the app component's IRepositoryManager through repositoryManager(); only the model
   * factory uses it.
   */
  private AppManagerFactory appManagerProvider;

  private GsonFactory gsonProvider;

  private ImageLoaderFactory imageLoaderProvider;

  /**
   * Serves the app component's AppManager through appManager(); it fills the presenter factory's
   * last argument.
   */
  private CacheFactory cacheProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * were supplied.
   */
  private RechargeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the current value of the fields passed to it.
   * A provider must therefore be assigned before any line that passes it on; running the presenter
   * wiring first would hand it nulls. DoubleCheck.provider memoizes: the first get() builds the
   * value, and later calls from any thread return that same instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // One RechargeModel per component, reused by the FeedbackContract.Model provider on the next
    // line.
    this.rechargeModelProvider =
        DoubleCheck.provider(RechargeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.rechargeViewProvider =
        DoubleCheck.provider(RechargePresenterFactory.create(builder.rechargeModule, rechargeModelProvider));
    this.rechargeContractModelProvider =
        DoubleCheck.provider(RechargeViewFactory.create(builder.rechargeModule));
    // These three are not memoized here, so each get() delegates to the app component again, and
    // whether the instance is reused depends on what the app component returns.
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.cacheProvider = new CacheFactory(builder.appComponent);
    this.rechargePresenterProvider =
        DoubleCheck.provider(
            RechargePresenter_Factory.create(
                rechargeViewProvider,
                rechargeContractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  @Override
  public void inject(RechargeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter through the framework's members injector. The first get() is
   * what actually builds the model, the contract objects and the presenter. Later injections
   * through the same component receive that same presenter.
   */
  private RechargeFragment injectFragment(RechargeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, rechargePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A setter that was never called fails here with an
     * IllegalStateException whose message is the class's canonical name followed by "must be set".
     * Passing null to a setter fails earlier, with checkNotNull's NullPointerException.
     */
    public RechargeFragmentInjector build() {
      if (rechargeModule == null) {
        throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RechargeComponentImpl(this);
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CacheFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks appComponent on every call. A null answer throws a NullPointerException with this
     * message instead of reaching the presenter.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like the other nested providers, this re-queries the app component on each call and rejects
     * a null result.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Feeds the model factory; a null repository manager stops construction here, on the model's
     * first get().
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
