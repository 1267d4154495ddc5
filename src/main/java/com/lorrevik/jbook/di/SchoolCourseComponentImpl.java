/*
 * Builds the object graph that gives a SchoolCourseFragment both its SchoolCoursePresenter and its
 * CourseAdapter, starting from an app-wide component and a SchoolCourseModule. The Builder demands
 * both inputs, and initialize then wires the providers in dependency order. App-level values are
 * re-read from the app component on each get(). The model, the ScanContract objects, the Course
 * list, the adapter, the layout manager, the User and the presenter are each memoized per
 * component with DoubleCheck. Injection sets the presenter first and the adapter second, and both
 * draw on the same memoized adapter.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrevik.jbook.di2.SchoolCourseAdapterFactory;
import com.lorrevik.jbook.di2.SchoolCoursePresenterFactory;
import com.lorrevik.jbook.di2.SchoolCourseLayoutManagerFactory;
import com.lorrevik.jbook.di2.SchoolCourseListFactory;
import com.lorrevik.jbook.di2.SchoolCourseModule;
import com.lorrevik.jbook.di2.SchoolCourseUserFactory;
import com.lorrevik.jbook.di2.SchoolCourseViewFactory;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.model.SchoolCourseModel;
import com.lorrevik.jbook.mvp.model.SchoolCourseModelFactory;
import com.lorrevik.jbook.mvp.presenter.SchoolCoursePresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolCourseFragment;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolCourseComponentImpl implements SchoolCourseFragmentInjector {
  private Provider<SchoolCourseModel> schoolCourseModelProvider;

  /**
   * Supplies the ScanContract.Model, built by the di2 SchoolCoursePresenterFactory from the module
   * and the memoized SchoolCourseModel; the presenter factory takes it first.
   */
  private Provider<ScanContract.Model> schoolCourseViewProvider;

  /**
   * Supplies the ScanContract.View2 from the module alone; the presenter factory takes it second.
   */
  private Provider<ScanContract.View2> schoolCourseContractModelProvider;

  private ApplicationFactory applicationProvider;

  private ErrorHandlerFactory errorHandlerProvider;

  private AppManagerFactory appManagerProvider;

  private GsonFactory gsonProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private CacheFactory cacheProvider;

  /**
   * One memoized Course list per component, shared by the adapter factory and the presenter
   * factory.
   */
  private Provider<List<Course>> courseListProvider;

  /**
   * One memoized CourseAdapter per component. It is read both by the presenter factory and
   * directly by injectFragment, so the fragment and the presenter receive the same instance.
   */
  private Provider<CourseAdapter> courseAdapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<User> userProvider;

  private Provider<SchoolCoursePresenter> schoolCoursePresenterProvider;

  /**
   * Private, so instances exist only after Builder.build has checked both inputs.
   */
  private SchoolCourseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures a field's current value, so a provider must be assigned before it is
   * passed on. For example, courseListProvider must come before courseAdapterProvider, and all ten
   * inputs must come before the presenter provider. DoubleCheck turns each wrapped value into a
   * lazy per-component singleton.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.schoolCourseModelProvider =
        DoubleCheck.provider(
            SchoolCourseModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The imported di2 SchoolCoursePresenterFactory produces the ScanContract.Model here, not the
    // presenter; the presenter comes from the fully qualified presenter-package factory further
    // down.
    this.schoolCourseViewProvider =
        DoubleCheck.provider(
            SchoolCoursePresenterFactory.create(builder.schoolCourseModule, schoolCourseModelProvider));
    this.schoolCourseContractModelProvider =
        DoubleCheck.provider(SchoolCourseViewFactory.create(builder.schoolCourseModule));
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.cacheProvider = new CacheFactory(builder.appComponent);
    this.courseListProvider =
        DoubleCheck.provider(SchoolCourseListFactory.create(builder.schoolCourseModule));
    this.courseAdapterProvider =
        DoubleCheck.provider(
            SchoolCourseAdapterFactory.create(builder.schoolCourseModule, courseListProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(SchoolCourseLayoutManagerFactory.create(builder.schoolCourseModule));
    this.userProvider = DoubleCheck.provider(SchoolCourseUserFactory.create(builder.schoolCourseModule));
    // Fully qualified because the simple name SchoolCoursePresenterFactory is already taken by the
    // di2 import. The ten providers are positional, and the order must match that factory's create
    // signature.
    this.schoolCoursePresenterProvider =
        DoubleCheck.provider(
            com.lorrevik.jbook.mvp.presenter.SchoolCoursePresenterFactory.create(
                schoolCourseViewProvider,
                schoolCourseContractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider,
                courseAdapterProvider,
                courseListProvider,
                layoutManagerProvider,
                userProvider));
  }

  @Override
  public void inject(SchoolCourseFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is fetched first, and its first get() builds the adapter through the shared
   * provider. The second line then reads that same memoized adapter, so the fragment and the
   * presenter hold one object. The injector class is fully qualified because the simple name
   * SchoolCourseFragmentInjector means the interface this component implements.
   */
  private SchoolCourseFragment injectFragment(SchoolCourseFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schoolCoursePresenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.SchoolCourseFragmentInjector.injectAdapter(instance, courseAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SchoolCourseModule schoolCourseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component fails here with IllegalStateException naming the class;
     * null arguments to the setters fail earlier with a NullPointerException.
     */
    public SchoolCourseFragmentInjector build() {
      if (schoolCourseModule == null) {
        throw new IllegalStateException(SchoolCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SchoolCourseComponentImpl(this);
    }

    public Builder schoolCourseModule(SchoolCourseModule schoolCourseModule) {
      this.schoolCourseModule = Preconditions.checkNotNull(schoolCourseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CacheFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call re-reads appManager() and turns a null result into a NullPointerException with
     * this message, so null never reaches the presenter.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Shared by the model factory and the presenter factory, and re-queried on every get() because
     * it is not memoized.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Used only by the model factory, so a null repository manager surfaces on the first
     * SchoolCourseModel get().
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
