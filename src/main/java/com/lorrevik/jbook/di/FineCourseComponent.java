/*
 * Wires the objects a FineCourseFragment needs and hands them to it, building a graph of Provider
 * objects once, when the component is constructed. FineCourseComponentBuilder collects a
 * FineCourseModule and an AppComponent, and build() refuses to continue unless both are set.
 * initialize() then adapts AppComponent services into small uncached providers and wraps each
 * module binding in DoubleCheck. The presenter provider sits at the top of that graph and takes
 * the model, view, list, adapter, layout manager and user providers. inject() pulls the presenter
 * and the course adapter from their cached providers and sets them on the fragment.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.FineCourseModule;
import com.lorrevik.jbook.di2.FineCourseAdapterFactory;
import com.lorrevik.jbook.di2.FineCourseCoursesFactory;
import com.lorrevik.jbook.di2.FineCourseLayoutManagerFactory;
import com.lorrevik.jbook.di2.FineCourseViewFactory;
import com.lorrevik.jbook.di2.UserFactory;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.model.FineCourseModel;
import com.lorrevik.jbook.mvp.model.FineCourseModelFactory;
import com.lorrevik.jbook.mvp.presenter.FineCoursePresenter;
import com.lorrevik.jbook.mvp.presenter.FineCoursePresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.FineCourseFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FineCourseComponent implements FineCourseFragmentInjector {
  /**
   * Wrapped in DoubleCheck, so every get() on one component instance returns the same
   * FineCourseModel, built from the repository manager, Gson and Application providers.
   */
  private Provider<FineCourseModel> fineCourseModelProvider;

  /**
   * Its factory is handed fineCourseModelProvider, so it must be assigned after that provider in
   * initialize().
   */
  private Provider<ChangePasswordContract.Model> fineCourseContractModelProvider;

  private Provider<ChangePasswordContract.View2> fineCourseViewProvider;

  /**
   * Not cached: each get() calls the AppComponent again instead of keeping a result.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * The adapter factory and the presenter factory share this provider. Because it is cached, any
   * get() they make returns one list instance, so items the presenter adds are the ones the
   * adapter holds.
   */
  private Provider<List<Course>> courseListProvider;

  private Provider<CourseAdapter> courseAdapterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<User> userProvider;

  private Provider<FineCoursePresenter> fineCoursePresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which first checks that both inputs are set.
   */
  private FineCourseComponent(FineCourseComponentBuilder builder) {
    initialize(builder);
  }

  public static FineCourseComponentBuilder builder() {
    return new FineCourseComponentBuilder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it. A later assignment
   * would hand that factory a null field.
   */
  private void initialize(final FineCourseComponentBuilder builder) {

    // These three adapters come first because FineCourseModelFactory takes all of them as
    // arguments.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.fineCourseModelProvider =
        DoubleCheck.provider(
            FineCourseModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The fully qualified name picks the di2 factory, which takes the module and the model
    // provider, over the imported mvp.model factory of the same simple name.
    this.fineCourseContractModelProvider =
        DoubleCheck.provider(
            com.lorrevik.jbook.di2.FineCourseModelFactory.create(
                builder.fineCourseModule, fineCourseModelProvider));

    this.fineCourseViewProvider =
        DoubleCheck.provider(
            FineCourseViewFactory.create(builder.fineCourseModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // Assigned before courseAdapterProvider, whose factory takes it.
    this.courseListProvider =
        DoubleCheck.provider(FineCourseCoursesFactory.create(builder.fineCourseModule));

    this.courseAdapterProvider =
        DoubleCheck.provider(
            FineCourseAdapterFactory.create(
                builder.fineCourseModule, courseListProvider));

    this.layoutManagerProvider =
        DoubleCheck.provider(
            FineCourseLayoutManagerFactory.create(builder.fineCourseModule));

    this.userProvider =
        DoubleCheck.provider(UserFactory.create(builder.fineCourseModule));

    // Built last because it takes ten providers from above. DoubleCheck makes it one presenter per
    // component instance.
    this.fineCoursePresenterProvider =
        DoubleCheck.provider(
            FineCoursePresenterFactory.create(
                fineCourseContractModelProvider,
                fineCourseViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider,
                courseAdapterProvider,
                courseListProvider,
                layoutManagerProvider,
                userProvider));
  }

  @Override
  public void inject(FineCourseFragment arg0) {
    // The fragment returned by injectFragment is discarded; injection works by setting members on
    // the instance that was passed in.
    injectFragment(arg0);
  }

  private FineCourseFragment injectFragment(FineCourseFragment instance) {
    // Both values come from cached providers, so injecting a second fragment with the same
    // component gives it the same presenter and adapter as the first.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, fineCoursePresenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.FineCourseFragmentInjector.injectCourseAdapter(instance, courseAdapterProvider.get());
    return instance;
  }

  public static final class FineCourseComponentBuilder {
    private FineCourseModule fineCourseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private FineCourseComponentBuilder() {}

    /**
     * Fails fast rather than building a half-wired graph. For example, calling only setModule and
     * then build() throws IllegalStateException naming AppComponent's canonical class name.
     */
    public FineCourseFragmentInjector build() {
      if (fineCourseModule == null) {
        throw new IllegalStateException(FineCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FineCourseComponent(this);
    }

    public FineCourseComponentBuilder setModule(FineCourseModule module) {
      // A null module throws immediately through checkNotNull. A second call replaces the earlier
      // module, so the last call wins.
      this.fineCourseModule = Preconditions.checkNotNull(module);
      return this;
    }

    public FineCourseComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Despite its name, get() returns appComponent.repositoryManager(). A null result throws
   * NullPointerException with the given message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() returns appComponent.appManager(). It is this value that the presenter factory receives
   * as cacheProvider.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to FineCourseModelFactory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
