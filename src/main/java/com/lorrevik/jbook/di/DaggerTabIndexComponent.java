/*
 * Builds the objects TabIndexFragment needs from a TabIndexModule and an AppComponent, and sets
 * them on the fragment when inject is called. Builder collects and checks both inputs, and the
 * private constructor runs initialize, which wires one provider per dependency. injectFragment
 * then reads the presenter, layout manager, view pool, adapter list and dialog from those
 * providers. App-level objects come from AppComponent through small wrapper providers that call it
 * on every get(). Module and model bindings are wrapped in DoubleCheck, so each is built on first
 * use and then reused for the life of the component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.TabIndexModule;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideAdapterListFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideDelegateAdapterFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideDialogFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideLayoutManagerFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvidePresenterFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideRecycledViewPoolFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideUserFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideViewFactory;
import com.lorrevik.jbook.mvp.contract.LocationContract;
import com.lorrevik.jbook.mvp.model.TabIndexModel;
import com.lorrevik.jbook.mvp.model.TabIndexModelFactory;
import com.lorrevik.jbook.mvp.presenter.TabIndexPresenter;
import com.lorrevik.jbook.mvp.presenter.TabIndexPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragment;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one set of memoized bindings, so fragments injected by the same instance all
 * share the same presenter, layout manager, pool, adapter list and dialog objects.
 */
public final class DaggerTabIndexComponent implements TabIndexFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.inject.Provider<TabIndexModel> tabIndexModelProvider;

  private javax.inject.Provider<LocationContract.Model> tabIndexContractModelProvider;

  private javax.inject.Provider<LocationContract.View2> tabIndexViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Both the delegate adapter factory and injectFragment read this one provider, so both resolve
   * to the first VirtualLayoutManager it creates.
   */
  private javax.inject.Provider<VirtualLayoutManager> layoutManagerProvider;

  private javax.inject.Provider<com.alibaba.android.vlayout.DelegateAdapter> delegateAdapterProvider;

  private javax.inject.Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  private javax.inject.Provider<List<com.alibaba.android.vlayout.DelegateAdapter.Adapter>> adapterListProvider;

  private javax.inject.Provider<User> userProvider;

  private javax.inject.Provider<TabIndexPresenter> tabIndexPresenterProvider;

  private javax.inject.Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

  /**
   * Private, so a component can only come from Builder.build, after both inputs have passed the
   * null checks that initialize relies on.
   */
  private DaggerTabIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers keep only the app component and read from it each time get() is called, not
    // here. Creating them early costs nothing and puts them ahead of the model factory that takes
    // them.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory takes the three wrapper providers assigned just above. A field read before
    // its assignment is still null, so any reordering must keep each provider assigned before the
    // factory that takes it.
    this.tabIndexModelProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory named ProvidePresenter here yields the LocationContract.Model binding, built
    // from the module and the memoized TabIndexModel provider.
    this.tabIndexContractModelProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvidePresenterFactory.create(builder.tabIndexModule, tabIndexModelProvider));
    this.tabIndexViewProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideViewFactory.create(builder.tabIndexModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideLayoutManagerFactory.create(builder.tabIndexModule));
    // Takes layoutManagerProvider, which is why the layout manager binding is assigned first.
    this.delegateAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            TabIndexModule_ProvideDelegateAdapterFactory.create(
                builder.tabIndexModule, layoutManagerProvider));
    this.recycledViewPoolProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideRecycledViewPoolFactory.create(builder.tabIndexModule));
    this.adapterListProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideAdapterListFactory.create(builder.tabIndexModule));
    this.userProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideUserFactory.create(builder.tabIndexModule));
    // Takes eleven providers, all assigned above. The arguments are positional, so their order
    // must match TabIndexPresenterFactory.create's parameter list.
    this.tabIndexPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TabIndexPresenterFactory.create(
                tabIndexContractModelProvider,
                tabIndexViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                delegateAdapterProvider,
                layoutManagerProvider,
                recycledViewPoolProvider,
                adapterListProvider,
                userProvider));
    // Nothing else in initialize takes the dialog; only injectFragment reads it, so it can safely
    // come last.
    this.dialogProvider =
        dagger.internal.DoubleCheck.provider(TabIndexModule_ProvideDialogFactory.create(builder.tabIndexModule));
  }

  @Override
  public void inject(TabIndexFragment fragment) {
    // The instance returned by injectFragment is dropped, because the fragment's fields are set in
    // place.
    injectFragment(fragment);
  }

  private TabIndexFragment injectFragment(TabIndexFragment instance) {
    // Each get() builds its object on the first call and returns that same object afterwards. For
    // example, injecting a second fragment from this component reuses the first fragment's
    // presenter and dialog.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, tabIndexPresenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragmentInjector.injectVirtualLayoutManager(
      instance, layoutManagerProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragmentInjector.injectRecycledViewPool(
      instance, recycledViewPoolProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragmentInjector.injectDelegates(
      instance, adapterListProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragmentInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  public static final class Builder {
    private TabIndexModule tabIndexModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input, checking the module before the
     * AppComponent. The setters already reject null, so these checks only fire when a setter was
     * never called.
     */
    public TabIndexFragmentInjector build() {
      if (tabIndexModule == null) {
        throw new IllegalStateException(TabIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabIndexComponent(this);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored. Setters return this so calls can be
     * chained.
     */
    public Builder tabIndexModule(TabIndexModule tabIndexModule) {
      this.tabIndexModule = dagger.internal.Preconditions.checkNotNull(tabIndexModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at this call, before build is reached.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from appComponent.repositoryManager() each time get() is called. The message string
   * is passed along with the value.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The message is used only for the NullPointerException thrown when repositoryManager()
      // returns null. Nothing is cached here, so if the app component returns a new object per
      // call, each get() yields a new one.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, reading appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Unlike the DoubleCheck bindings, the Gson instance is fetched from the app component again
      // on every get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.application().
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
   * Same pattern, reading appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() becomes a NullPointerException at the moment a consumer calls
      // get(), not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.imageLoader().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.appManager().
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The presenter factory receives this provider rather than a value, so appManager() is only
      // called once get() is invoked.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
