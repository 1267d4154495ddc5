/*
 * Wires the objects a PrivacyMangeFragment needs and injects its presenter. The Builder collects
 * the app component and the PrivacyManageModule, and build() refuses to continue until both are
 * set. initialize() then creates every provider exactly once. Providers for app-level objects call
 * back into the app component on every get(). The model, the HistoryContract bindings and the
 * presenter are cached, one of each per component. Call inject() only on a built component.
 */
package com.lorrevik.jbook.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.di.PrivacyMangeFragmentInjector;
import com.lorrevik.jbook.di2.PrivacyManageModule;
import com.lorrevik.jbook.di2.PrivacyManagePresenterFactory;
import com.lorrevik.jbook.di2.PrivacyManageViewFactory;
import com.lorrevik.jbook.mvp.contract.HistoryContract;
import com.lorrevik.jbook.mvp.model.PrivacyMangeModel;
import com.lorrevik.jbook.mvp.model.PrivacyMangeModelFactory;
import com.lorrevik.jbook.mvp.presenter.PrivacyMangePresenter;
import com.lorrevik.jbook.mvp.presenter.PrivacyMangePresenter_Factory;
import com.lorrevik.jbook.mvp.ui.fragment.PrivacyMangeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph for PrivacyMangeFragment, written out as the other components in di are: the
 * PrivacyManageModule gives the view and binds PrivacyMangeModel as the contract's Model; the app component gives
 * the repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager. Model,
 * contract bindings and presenter are one instance per component (DoubleCheck).
 */
public final class PrivacyMangeComponentImpl implements PrivacyMangeFragmentInjector {
  /**
   * Holds the single PrivacyMangeModel; its only consumer is the module's Model binding.
   */
  private Provider<PrivacyMangeModel> modelProvider;
  private Provider<HistoryContract.Model> contractModelProvider;
  private Provider<HistoryContract.View2> contractViewProvider;
  private Provider<PrivacyMangePresenter> presenterProvider;

  /**
   * Private, so the checks in build() always run before any provider is created.
   */
  private PrivacyMangeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept final so the lambdas below can read it. The app component is asked anew on each get(),
    // and a null answer throws NullPointerException with the given message.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

    // The model takes its app-level dependencies as providers, so they are fetched only on the
    // first get() of modelProvider.
    this.modelProvider = DoubleCheck.provider(
        PrivacyMangeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factories are raw Factory types; their get() gives the contract's Model/View2.
    this.contractModelProvider = DoubleCheck.provider(
        (Provider<HistoryContract.Model>) PrivacyManagePresenterFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(
        (Provider<HistoryContract.View2>) PrivacyManageViewFactory.create(builder.module));
    // The order of these assignments matters: each provider field is read as an argument to the
    // next factory, and an earlier presenter line would capture null.
    this.presenterProvider = DoubleCheck.provider(
        PrivacyMangePresenter_Factory.create(contractModelProvider, contractViewProvider, errorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PrivacyMangeFragment fragment) {
    // Gives the fragment its presenter; calling inject twice on one component yields the same
    // instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private PrivacyManageModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /** Takes the app component (the fragment's setupFragmentComponent argument). */
    public Builder initialize(AppComponent appComponent) {
      // A null argument fails here, before build(); build's null checks catch only a setter left
      // uncalled.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder privacyManageModule(PrivacyManageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing piece, checking the module before the
     * app component.
     */
    public PrivacyMangeFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(PrivacyManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PrivacyMangeComponentImpl(this);
    }
  }
}
