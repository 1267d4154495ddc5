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
import com.lorrevik.jbook.mvp.model.MyVideoListModel_Factory;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment injector for MyVideoListFragment. Unlike the folder component, the presenter here
 * receives no adapter. The adapter is injected only into the fragment, while the User instance is
 * shared by the presenter and the fragment through one cached provider.
 */
public final class MyVideoListComponentImpl implements MyVideoListFragmentInjector {
  /**
   * Not cached: every get() goes back to the app component.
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

  private Provider<List<Video>> videoListProvider;

  private Provider<MyVideoListAdapter> adapterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.b_2> dialogProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Only reachable via Builder.build(), after both required inputs were checked.
   */
  private MyVideoListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the line that passes it to a factory, because create()
   * captures the reference as it is at that moment. A reordered line would capture null and fail
   * on the first get().
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck.provider memoizes, so one model is built per component instance.
    this.myVideoListModelProvider = DoubleCheck.provider(MyVideoListModel_Factory.create(imageLoaderProvider));
    this.listContractModelProvider = DoubleCheck.provider(VideoListModelFactory.create(builder.myVideoListModule, myVideoListModelProvider));
    this.listContractViewProvider = DoubleCheck.provider(ViewProviderFactory2.create(builder.myVideoListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.userProvider = DoubleCheck.provider(VideoListUserFactory.create(builder.myVideoListModule));
    // userProvider is cached, so the presenter and the injected fragment field hold the same User
    // object.
    this.presenterProvider = DoubleCheck.provider(MyVideoListPresenter_Factory.create(listContractModelProvider, listContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, userProvider));
    this.videoListProvider = DoubleCheck.provider(VideoListFactory.create(builder.myVideoListModule));
    // Built from the cached video list, so every adapter request in this component sees one list
    // instance.
    this.adapterProvider = DoubleCheck.provider(VideoListAdapterFactory.create(builder.myVideoListModule, videoListProvider));
    this.dialogProvider = DoubleCheck.provider(VideoListDialogFactory.create(builder.myVideoListModule));
    this.layoutManagerProvider = DoubleCheck.provider(VideoListLayoutManagerFactory.create(builder.myVideoListModule));
  }

  @Override
  public void inject(MyVideoListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first, then the fragment fields. Repeated inject calls on this component
   * reuse the cached objects rather than creating new ones. Returns the instance passed in.
   */
  private MyVideoListFragment injectFragment(MyVideoListFragment instance) {
    com.jess.arms.a.e.a(instance, presenterProvider.get());
    MyVideoListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MyVideoListFragment_MembersInjector.injectDialog(instance, dialogProvider.get());
    MyVideoListFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MyVideoListFragment_MembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component must be set before build(). Null arguments are rejected
   * by the setters at once.
   */
  public static final class Builder {
    private MyVideoListModule myVideoListModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public MyVideoListFragmentInjector build() {
      // Reached only if the setter was never called, because a null argument already throws in the
      // setter.
      if(myVideoListModule == null) {
        throw new IllegalStateException(MyVideoListModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new MyVideoListComponentImpl(this);
    }

    public Builder myVideoListModule(MyVideoListModule myVideoListModule) {
      // A later call overwrites an earlier module; build() uses the last one set.
      this.myVideoListModule = Preconditions.checkNotNull(myVideoListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that fetch app-wide dependencies from the app component.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j get() {
      // Turns a null from the app component into a NullPointerException with this message at the
      // point of use.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
