/*
 * Builds and caches the dependencies of a video-folder fragment, then hands them to it. A Builder
 * collects a MyVideoFolderModule and an app component, and build() refuses to continue unless both
 * are set. initialize() chains providers: the app component's repository manager feeds the model,
 * the model feeds the contract Model, and that Model plus the View, app-wide services, user and
 * adapter feed the presenter. inject() then reads the presenter, adapter, dialog, layout manager
 * and user and passes each to the fragment. Most providers are wrapped in DoubleCheck, so each
 * value is built on first request and reused for the life of this component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.di2.MyVideoFolderDialogFactory;
import com.lorrevik.jbook.di2.MyVideoFolderModule;
import com.lorrevik.jbook.di2.MyVideoFolderUserFactory;
import com.lorrevik.jbook.di2.MyVideoFolderViewFactory;
import com.lorrevik.jbook.di2.VideoFolderAdapterFactory;
import com.lorrevik.jbook.di2.VideoFolderLayoutManagerFactory;
import com.lorrevik.jbook.di2.VideoFolderListFactory;
import com.lorrevik.jbook.mvp.model.MyVideoFolderModel;
import com.lorrevik.jbook.mvp.model.MyVideoFolderModelFactory;
import com.lorrevik.jbook.mvp.presenter.MyVideoFolderPresenter;
import com.lorrevik.jbook.mvp.presenter.MyVideoFolderPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance owns the cached providers, so its lifetime sets how long the presenter, adapter,
 * folder list, dialog, layout manager and user are reused.
 */
public final class MyVideoFolderComponentImpl implements MyVideoFolderFragmentInjector {
  /**
   * Hands the app component's repository manager to the model factory and is the only input of
   * myVideoFolderModelProvider.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MyVideoFolderModel> myVideoFolderModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.BookDetailContract.Model> folderContractModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.BookDetailContract.View2> folderContractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<User> userProvider;

  /**
   * Read only by the adapter factory; the fragment never receives the list directly.
   */
  private Provider<List<VideoFolder>> videoFolderListProvider;

  private Provider<VideoFolderAdapter> adapterProvider;

  private Provider<MyVideoFolderPresenter> presenterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or app component.
   */
  private MyVideoFolderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields assigned above it, so a provider must be set before
   * any line that passes it on. Moving the adapter line below the presenter line would give the
   * presenter factory a null adapterProvider. The four app-component providers are not wrapped in
   * DoubleCheck and query the app component on every get().
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.myVideoFolderModelProvider = DoubleCheck.provider(MyVideoFolderModelFactory.create(imageLoaderProvider));
    // Uses the MyVideoFolderModelFactory in di2, not the imported mvp.model one on the previous
    // line; it combines the module with the cached MyVideoFolderModel to supply the contract
    // Model.
    this.folderContractModelProvider = DoubleCheck.provider(com.lorrevik.jbook.di2.MyVideoFolderModelFactory.create(builder.myVideoFolderModule, myVideoFolderModelProvider));
    this.folderContractViewProvider = DoubleCheck.provider(MyVideoFolderViewFactory.create(builder.myVideoFolderModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.userProvider = DoubleCheck.provider(MyVideoFolderUserFactory.create(builder.myVideoFolderModule));
    this.videoFolderListProvider = DoubleCheck.provider(VideoFolderListFactory.create(builder.myVideoFolderModule));
    this.adapterProvider = DoubleCheck.provider(VideoFolderAdapterFactory.create(builder.myVideoFolderModule, videoFolderListProvider));
    // Receives the same cached userProvider and adapterProvider that injectFragment reads, so the
    // presenter and the fragment share one user and one adapter.
    this.presenterProvider = DoubleCheck.provider(MyVideoFolderPresenter_Factory.create(folderContractModelProvider, folderContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, userProvider, adapterProvider));
    this.dialogProvider = DoubleCheck.provider(MyVideoFolderDialogFactory.create(builder.myVideoFolderModule));
    this.layoutManagerProvider = DoubleCheck.provider(VideoFolderLayoutManagerFactory.create(builder.myVideoFolderModule));
  }

  @Override
  public void inject(MyVideoFolderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter through the base fragment's members injector, then the adapter, dialog,
   * layout manager and user. Every provider read here is cached, so a second fragment injected by
   * this component receives the very same objects as the first.
   */
  private MyVideoFolderFragment injectFragment(MyVideoFolderFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragmentInjector.injectAdapter(instance, adapterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragmentInjector.injectDialog(instance, dialogProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragmentInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyVideoFolderModule myVideoFolderModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type. The module is checked first, so when
     * both are absent only the module is reported.
     */
    public MyVideoFolderFragmentInjector build() {
      if(myVideoFolderModule == null) {
        throw new IllegalStateException(MyVideoFolderModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyVideoFolderComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null never reaches build(); calling
     * again replaces the earlier module.
     */
    public Builder myVideoFolderModule(MyVideoFolderModule myVideoFolderModule) {
      this.myVideoFolderModule = Preconditions.checkNotNull(myVideoFolderModule);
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
     * Throws NullPointerException with this message if the app component yields null. Nothing is
     * cached here, so each call asks the app component again.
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
