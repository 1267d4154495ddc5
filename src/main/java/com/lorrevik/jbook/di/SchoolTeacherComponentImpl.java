/*
 * Builds the SchoolTeacherFragment's presenter. AppComponent services are wrapped in pass-through
 * providers, and SchoolTeacherListModule factories supply the data source, view, teacher list,
 * TeacherAdapter2, a general RecyclerView layout manager and the user. These all flow into one
 * memoized SchoolTeacherPresenter, and inject() sets only that presenter on the fragment. A
 * builder must receive the module and the AppComponent before build(), after which the private
 * constructor wires every provider once in initialize().
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.SchoolTeacherAdapterFactory;
import com.lorrevik.jbook.di2.SchoolTeacherLayoutManagerFactory;
import com.lorrevik.jbook.di2.SchoolTeacherListFactory;
import com.lorrevik.jbook.di2.SchoolTeacherListModule;
import com.lorrevik.jbook.di2.SchoolTeacherUserFactory;
import com.lorrevik.jbook.di2.SchoolTeacherViewFactory;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.model.SchoolTeacherModel;
import com.lorrevik.jbook.mvp.model.SchoolTeacherModelFactory;
import com.lorrevik.jbook.mvp.presenter.SchoolTeacherPresenter;
import com.lorrevik.jbook.mvp.presenter.SchoolTeacherPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolTeacherFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用dagger注入依赖的类，这个类的名字为你定义的接口名+Impl
 */
public final class SchoolTeacherComponentImpl implements SchoolTeacherFragmentInjector {
  /**
   * Pass-through AppComponent adapters; none caches, so each get() asks the AppComponent again.
   */
  private SchoolTeacherAppManagerProvider appManager;
  private SchoolTeacherImageLoaderProvider imageLoader;
  private SchoolTeacherApplicationProvider application;
  private SchoolTeacherGsonProvider gson;
  private SchoolTeacherServiceProvider service;
  private SchoolTeacherRxErrorHandlerProvider rxErrorHandlerProvider;
  private Provider<SchoolTeacherModel> schoolTeacherModel;
  /**
   * Model-typed data source for the presenter, made by the module from schoolTeacherModel.
   */
  private Provider<ModifyInfoContract.Model> dataSource;
  private Provider<ModifyInfoContract.View2> view;
  private Provider<SchoolTeacherPresenter> schoolTeacherPresenter;
  /**
   * Shared by the adapter and the presenter; being memoized, it yields one list instance to both.
   */
  private Provider<List<Teacher>> teacherList;
  private Provider<TeacherAdapter2> teacherAdapter;
  /**
   * Declared as the general LayoutManager type, so the module may return any RecyclerView layout
   * manager.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;
  private Provider<User> user;

  /**
   * Reached only through build(), after both inputs are checked.
   */
  private SchoolTeacherComponentImpl(SchoolTeacherComponentBuilder builder){
    initialize(builder);
  }

  public static SchoolTeacherComponentBuilder builder() {
    return new SchoolTeacherComponentBuilder();
  }

  /**
   * Raw Provider subclasses are passed as typed providers, an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SchoolTeacherComponentBuilder builder) {
    // Every create() call takes the field's current value, so these six AppComponent adapters are
    // assigned before the model and presenter factories that receive them.
    this.appManager = new SchoolTeacherAppManagerProvider(builder.appComponent);
    this.imageLoader = new SchoolTeacherImageLoaderProvider(builder.appComponent);
    this.application = new SchoolTeacherApplicationProvider(builder.appComponent);
    this.gson = new SchoolTeacherGsonProvider(builder.appComponent);
    this.service = new SchoolTeacherServiceProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new SchoolTeacherRxErrorHandlerProvider(builder.appComponent);
    this.schoolTeacherModel =
        DoubleCheck.provider(SchoolTeacherModelFactory.create(service, gson, application));
    // The di2 factory of this simple name, not the model-package one above, turns the module and
    // model provider into the data source.
    this.dataSource =
        DoubleCheck.provider(com.lorrevik.jbook.di2.SchoolTeacherModelFactory.create(builder.module, schoolTeacherModel));
    // The view comes straight from the module; it and the list, adapter, layout manager and user
    // below do not depend on the model.
    this.view = DoubleCheck.provider(SchoolTeacherViewFactory.create(builder.module));
    this.teacherList = DoubleCheck.provider(SchoolTeacherListFactory.create(builder.module));
    // teacherList is assigned on the previous line so the adapter factory receives a live
    // provider.
    this.teacherAdapter =
        DoubleCheck.provider(SchoolTeacherAdapterFactory.create(builder.module, teacherList));
    this.layoutManager = DoubleCheck.provider(SchoolTeacherLayoutManagerFactory.create(builder.module));
    this.user =
        DoubleCheck.provider(SchoolTeacherUserFactory.create(builder.module));
    // Assigned last because it takes ten providers, all set above; memoized so one presenter is
    // created on first get() and reused afterwards.
    this.schoolTeacherPresenter =
        DoubleCheck.provider(SchoolTeacherPresenterFactory.create(dataSource, view, rxErrorHandlerProvider, application, imageLoader,
            appManager, teacherAdapter, teacherList, layoutManager, user));
  }

  @Override
  public void inject(SchoolTeacherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * get() here is what triggers creation; another fragment injected through the same component
   * receives the same presenter.
   */
  private SchoolTeacherFragment injectFragment(SchoolTeacherFragment instance) {
    // 为 Fragment 注入 Presenter
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schoolTeacherPresenter.get());
    return instance;
  }

  /**
   * Holds the two mandatory inputs of the component.
   */
  public static final class SchoolTeacherComponentBuilder {
    private SchoolTeacherListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SchoolTeacherComponentBuilder() {}

    /**
     * IllegalStateException names the first missing type; the module is checked before the
     * AppComponent.
     */
    public SchoolTeacherFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SchoolTeacherListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SchoolTeacherComponentImpl(this);
    }

    public SchoolTeacherComponentBuilder setModule(SchoolTeacherListModule module) {
      // checkNotNull throws NullPointerException at once on null, so build() only catches setters
      // never called; a second call replaces the first value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SchoolTeacherComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same eager null check as setModule.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() delegates to provide(), which reads appManager() on every call and throws
   * NullPointerException with the given message if it is null; each adapter class below follows
   * this pattern.
   */
  private static class SchoolTeacherAppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  private static class SchoolTeacherImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      // Used only by the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolTeacherGsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public Gson provide() {
      // Used only by the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolTeacherApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  private static class SchoolTeacherRxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public RxErrorHandler provide() {
      // Used only by the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolTeacherServiceProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolTeacherServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
}
