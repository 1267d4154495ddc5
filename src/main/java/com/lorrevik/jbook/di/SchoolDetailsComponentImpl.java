/*
 * Assembles and caches the dependencies of SchoolDetailsFragment. AppComponent services reach the
 * graph through small pass-through providers, and SchoolDetailsModule factories supply the
 * model-backed data source, view, user, layout managers, dialog, course and teacher lists and
 * their adapters. inject() then hands the presenter and the view objects to the fragment. Callers
 * obtain a builder, set both the module and the AppComponent, and call build(); the private
 * constructor then wires every provider once in initialize(). Every provider made from the module
 * or the model is wrapped in DoubleCheck, so the first get() creates the object and every later
 * get() on the same component returns that instance.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseAdapterFactory;
import com.lorrevik.jbook.di2.CourseListFactory;
import com.lorrevik.jbook.di2.DialogFactory2;
import com.lorrevik.jbook.di2.GridLayoutManagerFactory;
import com.lorrevik.jbook.di2.LinearLayoutManagerFactory;
import com.lorrevik.jbook.di2.SchoolDetailsPresenterFactory;
import com.lorrevik.jbook.di2.SchoolDetailsModule;
import com.lorrevik.jbook.di2.SchoolDetailsViewFactory;
import com.lorrevik.jbook.di2.TeacherAdapterFactory;
import com.lorrevik.jbook.di2.TeacherListFactory;
import com.lorrevik.jbook.di2.UserFactory2;
import com.lorrevik.jbook.mvp.contract.SchoolContract;
import com.lorrevik.jbook.mvp.model.SchoolDetailsModel;
import com.lorrevik.jbook.mvp.presenter.SchoolDetailsPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragment;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragmentInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用dagger注入依赖的类，这个类的名字为你定义的接口名+Impl
 */
public final class SchoolDetailsComponentImpl implements com.lorrevik.jbook.di.SchoolDetailsFragmentInjector {
  /**
   * These six fields are the concrete raw-typed AppComponent adapters; they hold no cache, so each
   * get() calls the AppComponent again.
   */
  private SchoolDetailsAppManagerProvider appManager;
  private Provider<User> userProvider;
  /**
   * Model-typed data source handed to the presenter; the module produces it from the
   * schoolDetailsModel provider.
   */
  private Provider<SchoolContract.Model> dataSource;
  private SchoolDetailsImageLoaderProvider imageLoader;
  private SchoolDetailsApplicationProvider application;
  private SchoolDetailsGsonProvider gson;
  private SchoolDetailsServiceProvider service;
  private Provider<SchoolDetailsModel> schoolDetailsModel;
  private Provider<SchoolContract.View2> view;
  private SchoolDetailsRxErrorHandlerProvider rxErrorHandle;
  private Provider<SchoolDetailsPresenter> schoolDetailsPresenter;
  private Provider<LinearLayoutManager> linearLayoutManager;
  private Provider<GridLayoutManager> gridLayoutManager;
  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialog;
  /**
   * The course and teacher lists are consumed only by their adapters in this component; the
   * presenter receives neither.
   */
  private Provider<List<Course>> courseList;
  private Provider<CourseAdapter> courseAdapter;
  private Provider<List<Teacher>> teacherList;
  private Provider<TeacherAdapter> teacherAdapter;

  /**
   * Private so that only build() creates the component, after it has checked that both builder
   * inputs are non-null.
   */
  private SchoolDetailsComponentImpl(SchoolDetailsComponentBuilder builder){
    initialize(builder);
  }

  public static SchoolDetailsComponentBuilder builder() {
    return new SchoolDetailsComponentBuilder();
  }

  /**
   * The provider fields are raw Provider subclasses passed where typed providers are expected,
   * which is an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SchoolDetailsComponentBuilder builder) {
    // Order matters here: each create() call receives the field's current value, so every provider
    // must be assigned before any factory that takes it, or that factory would be given null.
    this.appManager = new SchoolDetailsAppManagerProvider(builder.appComponent);
    this.imageLoader = new SchoolDetailsImageLoaderProvider(builder.appComponent);
    this.application = new SchoolDetailsApplicationProvider(builder.appComponent);
    this.gson = new SchoolDetailsGsonProvider(builder.appComponent);
    this.service = new SchoolDetailsServiceProvider(builder.appComponent);
    this.rxErrorHandle = new SchoolDetailsRxErrorHandlerProvider(builder.appComponent);

    // One model per component, built from the repository manager, Gson and Application providers.
    this.schoolDetailsModel = DoubleCheck.provider(com.lorrevik.jbook.mvp.model.SchoolDetailsModelFactory.create(service, gson, application));
    // The di2 factory imported as SchoolDetailsPresenterFactory builds the data source here; the
    // presenter itself comes from the presenter-package factory of the same simple name below.
    this.dataSource = DoubleCheck.provider(SchoolDetailsPresenterFactory.create(builder.module, schoolDetailsModel));
    this.view = DoubleCheck.provider(SchoolDetailsViewFactory.create(builder.module));
    this.userProvider = DoubleCheck.provider(UserFactory2.create(builder.module));

    // All seven inputs are assigned above; because the result is memoized, the fragment and any
    // later get() share a single presenter, created only when first requested.
    this.schoolDetailsPresenter =  DoubleCheck.provider(com.lorrevik.jbook.mvp.presenter.SchoolDetailsPresenterFactory.create(dataSource, view, rxErrorHandle, application, imageLoader, appManager, userProvider));

    this.linearLayoutManager = DoubleCheck.provider(LinearLayoutManagerFactory.create(builder.module ));
    this.gridLayoutManager = DoubleCheck.provider(GridLayoutManagerFactory.create(builder.module));
    this.dialog =  DoubleCheck.provider(DialogFactory2.create(builder.module));
    this.courseList = DoubleCheck.provider(CourseListFactory.create(builder.module ));
    // courseList is assigned on the line before, so the adapter factory gets a live provider;
    // since that provider is memoized, any list the adapter takes from it is the same instance
    // each time. The teacher pair below follows the same rule.
    this.courseAdapter = DoubleCheck.provider(CourseAdapterFactory.create(builder.module, courseList));
    this.teacherList = DoubleCheck.provider(TeacherListFactory.create(builder.module ));
    this.teacherAdapter = DoubleCheck.provider(TeacherAdapterFactory.create(builder.module, teacherList));
  }

  @Override
  public void inject(SchoolDetailsFragment fragment) {
    // Returns nothing to the caller; the fragment is filled in place.
    injectFragment(fragment);
  }

  /**
   * Calling get() on each provider is what first builds the objects: the first inject creates the
   * presenter, layout managers, dialog and adapters, while a second fragment injected through this
   * component receives those very same instances.
   */
  private SchoolDetailsFragment injectFragment(SchoolDetailsFragment instance) {
    // 为 Fragment 注入 Presenter
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schoolDetailsPresenter.get());
    SchoolDetailsFragmentInjector.injectLinearLayoutManager(instance, linearLayoutManager.get());
    SchoolDetailsFragmentInjector.injectGridLayoutManager(instance, gridLayoutManager.get());
    SchoolDetailsFragmentInjector.injectDialog(instance, dialog.get());
    SchoolDetailsFragmentInjector.injectCourseAdapter(instance, courseAdapter.get());
    // The teacher adapter is the value set through injectSchoolAdapter.
    SchoolDetailsFragmentInjector.injectSchoolAdapter(instance, teacherAdapter.get());
    return instance;
  }

  /**
   * Collects the two inputs the component needs; both are mandatory.
   */
  public static final class SchoolDetailsComponentBuilder {
    private SchoolDetailsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SchoolDetailsComponentBuilder() {
    }

    /**
     * Fails with IllegalStateException naming the missing type when a setter was never called; the
     * module is checked first, so with neither set the message names SchoolDetailsModule.
     */
    public com.lorrevik.jbook.di.SchoolDetailsFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SchoolDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SchoolDetailsComponentImpl(this);
    }

    public SchoolDetailsComponentBuilder setModule(SchoolDetailsModule module) {
      // checkNotNull throws NullPointerException right away on null, so build() only has to detect
      // setters that were skipped; calling a setter twice keeps the last value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SchoolDetailsComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to Provider: get() delegates to provide(), which reads the
   * AppComponent on every call and throws NullPointerException with the given message if it
   * returns null. The five classes below follow the same pattern for their own accessor.
   */
  private static class SchoolDetailsAppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  private static class SchoolDetailsImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      // The image loader feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolDetailsServiceProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    /**
     * The repository manager is the service input of the model factory.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolDetailsRxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  private static class SchoolDetailsApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public Application provide() {
      // Application is shared by the model and presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchoolDetailsGsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SchoolDetailsGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provide();
    }

    public Gson provide() {
      // Gson feeds only the model factory in this component.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
