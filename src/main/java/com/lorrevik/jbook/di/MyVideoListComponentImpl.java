/*
 * Builds and caches the dependencies of a video-list fragment, then hands them to it. A Builder
 * takes a MyVideoListModule and an app component, and build() checks both before constructing the
 * component. initialize() turns the repository manager into a MyVideoListModel, wraps it as the
 * VideoListContract Model, and feeds that Model, the View, app-wide services and the user to the
 * presenter. The video list and adapter form a separate chain. inject() gives the fragment the
 * presenter, adapter, dialog, layout manager and user. DoubleCheck makes each cached value a
 * single instance per component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.di2.MyVideoListModule;
import com.lorrevik.jbook.di2.VideoListAdapterFactory;
import com.lorrevik.jbook.di2.VideoListDialogFactory;
import com.lorrevik.jbook.di2.VideoListFactory;
import com.lorrevik.jbook.di2.VideoListLayoutManagerFactory;
import com.lorrevik.jbook.di2.VideoListModelFactory;
import com.lorrevik.jbook.di2.VideoListUserFactory;
import com.lorrevik.jbook.di2.ViewProviderFactory2;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;
import com.lorrevik.jbook.mvp.model.MyVideoListModelFactory;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVideoListComponentImpl implements MyVideoListFragmentInjector {
  /**
   * Supplies the repository manager to MyVideoListModelFactory, which is this provider's only
   * consumer.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MyVideoListModel> myVideoListModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoListContract.Model> listContractModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoListContract.View2> listContractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<User> userProvider;

  private Provider<MyVideoListPresenter> presenterProvider;

  /**
   * Used only to build the adapter. It is assigned after the presenter, which does not depend on
   * it.
   */
  private Provider<List<Video>> videoListProvider;

  private Provider<MyVideoListAdapter> adapterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reachable only through Builder.build(), so both inputs are known to be non-null here.
   */
  private MyVideoListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Any provider passed to a factory must already be assigned when that line runs, or the factory
   * captures null. The presenter needs neither the list nor the adapter, so those two may follow
   * it, but the user provider must precede it. Providers backed by the app component are not
   * cached.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.myVideoListModelProvider = DoubleCheck.provider(MyVideoListModelFactory.create(imageLoaderProvider));
    // Combines the module with the cached MyVideoListModel to supply the VideoListContract Model
    // the presenter depends on.
    this.listContractModelProvider = DoubleCheck.provider(VideoListModelFactory.create(builder.myVideoListModule, myVideoListModelProvider));
    this.listContractViewProvider = DoubleCheck.provider(ViewProviderFactory2.create(builder.myVideoListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.userProvider = DoubleCheck.provider(VideoListUserFactory.create(builder.myVideoListModule));
    // Unlike the folder component, the presenter here gets no adapter. Only the user is shared
    // with the fragment, through the same cached userProvider.
    this.presenterProvider = DoubleCheck.provider(MyVideoListPresenter_Factory.create(listContractModelProvider, listContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, userProvider));
    this.videoListProvider = DoubleCheck.provider(VideoListFactory.create(builder.myVideoListModule));
    this.adapterProvider = DoubleCheck.provider(VideoListAdapterFactory.create(builder.myVideoListModule, videoListProvider));
    this.dialogProvider = DoubleCheck.provider(VideoListDialogFactory.create(builder.myVideoListModule));
    this.layoutManagerProvider = DoubleCheck.provider(VideoListLayoutManagerFactory.create(builder.myVideoListModule));
  }

  @Override
  public void inject(MyVideoListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Injects the presenter first through the base fragment's injector, then four fragment fields.
   * Because each provider caches, the adapter passed here is the one built around the single
   * cached video list.
   */
  private MyVideoListFragment injectFragment(MyVideoListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragmentInjector.injectDialog(instance, dialogProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragmentInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyVideoListModule myVideoListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is reported before a missing app component; either absence throws
     * IllegalStateException with the type's canonical name.
     */
    public MyVideoListFragmentInjector build() {
      if(myVideoListModule == null) {
        throw new IllegalStateException(MyVideoListModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyVideoListComponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException; repeated calls keep only the last
     * module.
     */
    public Builder myVideoListModule(MyVideoListModule myVideoListModule) {
      this.myVideoListModule = Preconditions.checkNotNull(myVideoListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that fetch app-wide dependencies from the app component.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call with no caching, and fails with NullPointerException and this
     * message if the app component returns null.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
