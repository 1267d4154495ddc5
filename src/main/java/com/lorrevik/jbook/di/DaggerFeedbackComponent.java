/*
 * Builds the object graph for a FeedbackFragment from a FeedbackModule and an AppComponent, then
 * gives the fragment a presenter and a QMUITipDialog. Builder demands both inputs before build(),
 * and initialize only links providers, so nothing is created until inject first calls get(). The
 * presenter is made from the LoginContract model and view, the User from the module and three
 * services read through the AppComponent. DoubleCheck caching gives one presenter and one dialog
 * per component, while the nested providers query the AppComponent on every get().
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.FeedbackDialogFactory;
import com.lorrevik.jbook.di2.FeedbackModule;
import com.lorrevik.jbook.di2.FeedbackUserFactory;
import com.lorrevik.jbook.di2.FeedbackViewFactory;
import com.lorrevik.jbook.mvp.contract.LoginContract;
import com.lorrevik.jbook.mvp.model.FeedbackModel;
import com.lorrevik.jbook.mvp.model.FeedbackModelFactory;
import com.lorrevik.jbook.mvp.presenter.FeedbackPresenter;
import com.lorrevik.jbook.mvp.presenter.FeedbackPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.FeedbackFragment;
import com.lorrevik.jbook.mvp.ui.fragment.FeedbackFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated code for {@link FeedbackComponent}
 *
 */
public final class DaggerFeedbackComponent implements com.lorrevik.jbook.di.FeedbackFragmentInjector {
  /**
   * The first four forward to the AppComponent without caching; the others are DoubleCheck
   * wrappers that build once on first get() and then return that same object.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private ServiceManagerProvider serviceManagerProvider;
  private Provider<User> feedbackUserProvider;
  private Provider<FeedbackModel> feedbackModelProvider;
  private Provider<LoginContract.Model> feedbackContractModelProvider;
  private Provider<LoginContract.View2> feedbackContractViewProvider;
  private Provider<FeedbackPresenter> feedbackPresenterProvider;
  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;

  /**
   * Private so only Builder.build(), after its checks, can construct a component.
   */
  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields at that moment, so feedbackModelProvider is
   * assigned before the di2 model factory that takes it and every presenter input before the
   * presenter; a reordered line would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.feedbackModelProvider =
        DoubleCheck.provider(FeedbackModelFactory.create(serviceManagerProvider));
    // Fully qualified because the imported mvp.model FeedbackModelFactory shares the simple name;
    // this di2 one turns the cached FeedbackModel into the LoginContract.Model binding through the
    // module.
    this.feedbackContractModelProvider =
        DoubleCheck.provider(com.lorrevik.jbook.di2.FeedbackModelFactory.create(builder.feedbackModule, feedbackModelProvider));
    this.feedbackContractViewProvider = DoubleCheck.provider(FeedbackViewFactory.create(builder.feedbackModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.feedbackUserProvider = DoubleCheck.provider(FeedbackUserFactory.create(builder.feedbackModule));
    // The factory receives the six providers, not built objects, and the outer DoubleCheck limits
    // the presenter to one instance per component.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                feedbackContractModelProvider,
                feedbackContractViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                feedbackUserProvider));
    // The dialog is bound apart from the presenter and goes only to the fragment.
    this.loadingDialogProvider =
        DoubleCheck.provider(FeedbackDialogFactory.create(builder.feedbackModule));
  }

  /**
   * Each call reuses the cached presenter and dialog, so fragments injected through one component
   * share them.
   */
  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  /**
   * FeedbackFragmentInjector here is the imported mvp.ui.fragment class; its single-type import
   * shadows the same-named interface of this package that the component implements.
   */
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    FeedbackFragmentInjector.injectDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either input was never set; calling
     * a setter twice keeps only the last value.
     */
    public com.lorrevik.jbook.di.FeedbackFragmentInjector build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so null is refused here
     * rather than in build().
     */
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appManager() on every get() with no caching; a null result becomes a
   * NullPointerException with the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(); its only consumer is the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager passed to FeedbackModelFactory.create, where the model chain
   * starts.
   */
  private static class ServiceManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
