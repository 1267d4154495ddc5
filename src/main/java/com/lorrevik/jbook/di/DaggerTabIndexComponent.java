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
import com.lorrevik.jbook.di.module.TabIndexModule_ProvideModelFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideRecycledViewPoolFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideUserFactory;
import com.lorrevik.jbook.di2.TabIndexModule_ProvideViewFactory;
import com.lorrevik.jbook.mvp.contract.TabIndexContract;
import com.lorrevik.jbook.mvp.model.TabIndexModel;
import com.lorrevik.jbook.mvp.model.TabIndexModelFactory;
import com.lorrevik.jbook.mvp.presenter.TabIndexPresenter;
import com.lorrevik.jbook.mvp.presenter.TabIndexPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragment_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for a TabIndexFragment from a TabIndexModule and an app component. Get an
 * instance only through builder(), because the constructor is private.
 */
public final class DaggerTabIndexComponent implements TabIndexFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<TabIndexModel> tabIndexModelProvider;

  private javax.a.a_2<TabIndexContract.Model> tabIndexContractModelProvider;

  private javax.a.a_2<TabIndexContract.View> tabIndexViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private javax.a.a_2<VirtualLayoutManager> layoutManagerProvider;

  private javax.a.a_2<com.alibaba.android.vlayout.b_2> delegateAdapterProvider;

  private javax.a.a_2<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  private javax.a.a_2<List<com.alibaba.android.vlayout.b_2.a_2>> adapterListProvider;

  private javax.a.a_2<User> userProvider;

  private javax.a.a_2<TabIndexPresenter> tabIndexPresenterProvider;

  private javax.a.a_2<com.qmuiteam.qmui.widget.dialog.b_2> dialogProvider;

  /**
   * Runs only from Builder.build(), which has already rejected a missing module or app component.
   * So initialize never sees a null builder field.
   */
  private DaggerTabIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later factory call that takes it. A field passed before its
   * assignment would hand that factory null, since Java passes the current value. Keep this order
   * when adding or moving a dependency.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers keep only the app component and read from it each time b() is called, not
    // here. Creating them early costs nothing and puts them ahead of the model factory that takes
    // them.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application wrappers, so those three must
    // be assigned above this line.
    this.tabIndexModelProvider =
        b.a.a_2.a(TabIndexModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model is built from the module together with the concrete model provider. That
    // makes tabIndexModelProvider a required earlier step.
    this.tabIndexContractModelProvider =
        b.a.a_2.a(TabIndexModule_ProvideModelFactory.create(builder.tabIndexModule, tabIndexModelProvider));
    this.tabIndexViewProvider =
        b.a.a_2.a(TabIndexModule_ProvideViewFactory.create(builder.tabIndexModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The layout manager provider comes before the delegate adapter provider, which receives it as
    // an argument.
    this.layoutManagerProvider =
        b.a.a_2.a(TabIndexModule_ProvideLayoutManagerFactory.create(builder.tabIndexModule));
    this.delegateAdapterProvider =
        b.a.a_2.a(
            TabIndexModule_ProvideDelegateAdapterFactory.create(
                builder.tabIndexModule, layoutManagerProvider));
    this.recycledViewPoolProvider =
        b.a.a_2.a(TabIndexModule_ProvideRecycledViewPoolFactory.create(builder.tabIndexModule));
    this.adapterListProvider =
        b.a.a_2.a(TabIndexModule_ProvideAdapterListFactory.create(builder.tabIndexModule));
    this.userProvider =
        b.a.a_2.a(TabIndexModule_ProvideUserFactory.create(builder.tabIndexModule));
    // This takes eleven providers, and all of them must already be assigned at this point.
    // Arguments are matched by position, so the order of this list has to follow
    // TabIndexPresenterFactory.create's parameters.
    this.tabIndexPresenterProvider =
        b.a.a_2.a(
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
    // The dialog comes from the module alone and no other provider takes it. It can sit last
    // without breaking any ordering rule.
    this.dialogProvider =
        b.a.a_2.a(TabIndexModule_ProvideDialogFactory.create(builder.tabIndexModule));
  }

  /**
   * The fragment is changed in place. The instance that injectFragment returns is not used here.
   */
  @Override
  public void inject(TabIndexFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter, layout manager, recycled view pool, adapter list and dialog are handed to
   * the fragment. The user and the view providers reach it only through the presenter.
   */
  private TabIndexFragment injectFragment(TabIndexFragment instance) {
    com.jess.arms.a.e.a(instance, tabIndexPresenterProvider.b());
    // The fragment gets the layout manager from layoutManagerProvider, and the delegate adapter
    // the presenter gets was built from the same provider. Replacing one provider affects both
    // uses.
    TabIndexFragment_MembersInjector.injectVirtualLayoutManager(
      instance, layoutManagerProvider.b());
    TabIndexFragment_MembersInjector.injectRecycledViewPool(
      instance, recycledViewPoolProvider.b());
    TabIndexFragment_MembersInjector.injectDelegates(
      instance, adapterListProvider.b());
    TabIndexFragment_MembersInjector.injectDialog(instance, dialogProvider.b());
    return instance;
  }

  public static final class Builder {
    private TabIndexModule tabIndexModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required. The module is checked first, so when
     * both are missing the exception names TabIndexModule.
     */
    public TabIndexFragmentInjector build() {
      if (tabIndexModule == null) {
        throw new IllegalStateException(TabIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabIndexComponent(this);
    }

    /**
     * The argument goes through b.a.d_2.a before it is stored. Setters return this so calls can be
     * chained.
     */
    public Builder tabIndexModule(TabIndexModule tabIndexModule) {
      this.tabIndexModule = b.a.d_2.a(tabIndexModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from appComponent.c() each time b() is called. The message string
   * is passed along with the value.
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
   * Same pattern as above, reading appComponent.g().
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
   * Same pattern, reading appComponent.a().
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
   * Same pattern, reading appComponent.d().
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
   * Same pattern, reading appComponent.e().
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
   * Same pattern, reading appComponent.b().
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
