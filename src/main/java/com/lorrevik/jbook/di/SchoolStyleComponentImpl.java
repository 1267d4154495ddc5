/*
 * Builds the SchoolStyleFragment's presenter from two sources: AppComponent services wrapped in
 * pass-through providers, and SchoolStyleListModule factories for the data source, view, style
 * list, adapter, grid layout manager and user. All of these converge in one memoized
 * SchoolStylePresenter. inject() sets only that presenter on the fragment, so the list, adapter
 * and layout manager reach the screen through the presenter. Callers must give the builder both
 * the module and the AppComponent before build(); the private constructor then wires every
 * provider once in initialize().
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.SchoolStyleAdapterFactory;
import com.lorrevik.jbook.di2.SchoolStyleLayoutManagerFactory;
import com.lorrevik.jbook.di2.SchoolStyleListFactory;
import com.lorrevik.jbook.di2.SchoolStyleListModule;
import com.lorrevik.jbook.di2.SchoolStyleUserFactory;
import com.lorrevik.jbook.di2.SchoolStyleViewFactory;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.model.SchoolStyleModel;
import com.lorrevik.jbook.mvp.model.SchoolStyleModelFactory;
import com.lorrevik.jbook.mvp.presenter.SchoolStylePresenter;
import com.lorrevik.jbook.mvp.presenter.SchoolStylePresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolStyleFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用dagger注入依赖的类，这个类的名字为你定义的接口名+Impl
 */
public final class SchoolStyleComponentImpl implements SchoolStyleFragmentInjector {
  /**
   * The AppComponent adapters below are not cached; each get() asks the AppComponent again.
   */
  private SchoolStyleAppManagerProvider appManager;
  private SchoolStyleImageLoaderProvider imageLoader;
  private SchoolStyleApplicationProvider application;
  private SchoolStyleGsonProvider gson;
  private SchoolStyleRxErrorHandlerProvider rxErrorHandle;
  private SchoolStyleServiceProvider service;
  private Provider<SchoolStyleModel> schoolStyleModel;
  private Provider<BindPhoneContract.View2> view;
  /**
   * Model-typed data source for the presenter, produced by the module from schoolStyleModel.
   */
  private Provider<BindPhoneContract.Model> dataSource;
  private Provider<SchoolStylePresenter> schoolStylePresenter;
  /**
   * Shared by the adapter and the presenter; since it is memoized, any list either of them takes
   * from it is the same instance.
   */
  private Provider<List<SchoolStyle>> schoolStyles;
  private Provider<SchoolStyleAdapter> schoolStyleAdapter;
  /**
   * Grid layout manager handed to the presenter, not to the fragment.
   */
  private Provider<GridLayoutManager> layoutManager;
  private Provider<User> user;

  /**
   * Only build() calls this, after both inputs have been checked for null.
   */
  private SchoolStyleComponentImpl(SchoolStyleComponentBuilder builder){
    initialize(builder);
  }

  public static SchoolStyleComponentBuilder builder() {
    return new SchoolStyleComponentBuilder();
  }

  /**
   * Raw Provider subclasses stand in for typed providers, an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SchoolStyleComponentBuilder builder) {
    // Each create() call receives a field's current value, so every provider must be assigned
    // before any factory that takes it; these six go first because the model and presenter need
    // them.
    this.appManager = new SchoolStyleAppManagerProvider(builder.appComponent);
    this.imageLoader = new SchoolStyleImageLoaderProvider(builder.appComponent);
    this.application = new SchoolStyleApplicationProvider(builder.appComponent);
    this.gson = new SchoolStyleGsonProvider(builder.appComponent);
    this.service = new SchoolStyleServiceProvider(builder.appComponent);
    this.rxErrorHandle = new SchoolStyleRxErrorHandlerProvider(builder.appComponent);

    this.schoolStyleModel =
        DoubleCheck.provider(SchoolStyleModelFactory.create(service, gson, application));
    // Uses the module-side factory from di2, not the model-package factory of the same simple name
    // used just above.
    this.dataSource =
        DoubleCheck.provider(com.lorrevik.jbook.di2.SchoolStyleModelFactory.create(builder.module, schoolStyleModel));
    this.view =
        DoubleCheck.provider(SchoolStyleViewFactory.create(builder.module));
    this.schoolStyles =
        DoubleCheck.provider(SchoolStyleListFactory.create(builder.module));
    // schoolStyles is set on the line before, so the adapter factory gets the live list provider.
    this.schoolStyleAdapter =
        DoubleCheck.provider(SchoolStyleAdapterFactory.create(builder.module, schoolStyles));
    this.layoutManager = DoubleCheck.provider(SchoolStyleLayoutManagerFactory.create(builder.module));
    this.user = DoubleCheck.provider(SchoolStyleUserFactory.create(builder.module));
    // Last, since it takes ten providers, all assigned above; moving this line earlier would pass
    // nulls. Memoized, so one presenter is created on first get() and reused.
    this.schoolStylePresenter =
        DoubleCheck.provider(SchoolStylePresenterFactory.create(dataSource, view, rxErrorHandle, application, imageLoader,
            appManager, schoolStyleAdapter, schoolStyles, layoutManager, user));
  }

  @Override
  public void inject(SchoolStyleFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first inject creates the presenter; later injections through this component get that same
   * presenter.
   */
  private SchoolStyleFragment injectFragment(SchoolStyleFragment instance) {
    // 为 Fragment 注入 Presenter
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schoolStylePresenter.get());
    return instance;
  }

  /**
   * Both inputs are mandatory.
   */
  public static final class SchoolStyleComponentBuilder {
    private SchoolStyleListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SchoolStyleComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming the first missing type, checking the module before the
     * AppComponent.
     */
    public SchoolStyleFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SchoolStyleListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SchoolStyleComponentImpl(this);
    }

    public SchoolStyleComponentBuilder setModule(SchoolStyleListModule module) {
      // Rejects null at once with NullPointerException, so build() only detects setters never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SchoolStyleComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() delegates to provide(), which reads appManager() from the AppComponent on every call and
   * throws NullPointerException with the given message on null; the classes below repeat this for
   * their own accessor.
   */
  private static class SchoolStyleAppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolStyleImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      // Feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolStyleGsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public Gson provide() {
      // Feeds only the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolStyleApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public Application provide() {
      // Shared by the model and presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolStyleServiceProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      // Supplies the service input of the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolStyleRxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolStyleRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public RxErrorHandler provide() {
      // Feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
