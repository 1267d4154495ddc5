/*
 * Wires the objects a PayManageFragment needs and injects its presenter. Callers chain builder(),
 * initialize(appComponent), payManageModule(module), build() and then inject(fragment). The
 * constructor sets up every provider once in initialize(). App-level objects are read from the app
 * component lazily, each time a lambda provider is asked. The model, the two contract bindings and
 * the presenter are each built on first use and then cached for the life of this component.
 */
package com.lorrevik.jbook.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.di.PayManageFragmentInjector;
import com.lorrevik.jbook.di2.PayManageModule;
import com.lorrevik.jbook.di2.PayManagePresenterFactory;
import com.lorrevik.jbook.di2.PayManageViewFactory;
import com.lorrevik.jbook.mvp.contract.MessageContract;
import com.lorrevik.jbook.mvp.model.PayManageModel;
import com.lorrevik.jbook.mvp.model.PayManageModelFactory;
import com.lorrevik.jbook.mvp.presenter.PayManagePresenter;
import com.lorrevik.jbook.mvp.presenter.PayManagePresenter_Factory;
import com.lorrevik.jbook.mvp.ui.fragment.PayManageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph for PayManageFragment, written out as the other components in di are: the
 * PayManageModule gives the view and binds PayManageModel as the contract's Model; the app component gives
 * the repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager. Model,
 * contract bindings and presenter are one instance per component (DoubleCheck).
 */
public final class PayManageComponentImpl implements PayManageFragmentInjector {
  /**
   * Cached provider of the concrete model; it only feeds the module's Model binding below, and
   * nothing reads it directly.
   */
  private Provider<PayManageModel> modelProvider;
  private Provider<MessageContract.Model> contractModelProvider;
  private Provider<MessageContract.View2> contractViewProvider;
  private Provider<PayManagePresenter> presenterProvider;

  /**
   * Only build() calls this, after checking both builder fields, so initialize() never sees a null
   * module or app component.
   */
  private PayManageComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the two casts of the module's raw factories below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The lambdas capture this final local. Each get() calls the app component again, and a null
    // result fails at once with a NullPointerException carrying the message.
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

    // Repository manager, Gson and Application are passed as providers, so they are read only when
    // the model is first built.
    this.modelProvider = DoubleCheck.provider(
        PayManageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factories are raw Factory types; their get() gives the contract's Model/View2.
    this.contractModelProvider = DoubleCheck.provider(
        (Provider<MessageContract.Model>) PayManagePresenterFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(
        (Provider<MessageContract.View2>) PayManageViewFactory.create(builder.module));
    // Must come last: each field is passed by value into the next factory, so reordering would
    // hand a null provider to the presenter factory.
    this.presenterProvider = DoubleCheck.provider(
        PayManagePresenter_Factory.create(contractModelProvider, contractViewProvider, errorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PayManageFragment fragment) {
    // Sets the fragment's mPresenter. Repeated calls on the same component give the same presenter
    // instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private PayManageModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /** Takes the app component (the fragment's setupFragmentComponent argument). */
    public Builder initialize(AppComponent appComponent) {
      // A null argument throws right here, so build() only reports a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder payManageModule(PayManageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked first, so if both are missing the exception names PayManageModule.
     */
    public PayManageFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(PayManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PayManageComponentImpl(this);
    }
  }
}
