/*
 * Wires the search-course fragment's dependencies, following the same shape as the search-all
 * component. A Builder supplies a SearchCourseModule and an AppComponent, and initialize() links
 * AppComponent services and module factories into providers. The model, view, course list, course
 * adapter, layout manager and presenter are DoubleCheck-cached, while the AppComponent services
 * are read again on each get(). inject() stores only the presenter in the fragment; the adapter,
 * list and layout manager reach the fragment's side only through that presenter.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lorrevik.jbook.di2.SearchCourseModule;
import com.lorrevik.jbook.di2.SearchCourseModule_ProvideCourseAdapterFactory;
import com.lorrevik.jbook.di2.SearchCourseModule_ProvideCourseListFactory;
import com.lorrevik.jbook.di2.SearchCourseModule_ProvideLayoutManagerFactory;
import com.lorrevik.jbook.di2.SearchCourseModule_ProvidePresenterFactory;
import com.lorrevik.jbook.di2.SearchCourseModule_ProvideViewFactory;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.contract.SearchFilterContract;
import com.lorrevik.jbook.mvp.model.SearchCourseModel;
import com.lorrevik.jbook.mvp.model.SearchCourseModelFactory;
import com.lorrevik.jbook.mvp.presenter.SearchCoursePresenter;
import com.lorrevik.jbook.mvp.presenter.SearchCoursePresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SearchCourseFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCourseComponent implements SearchCourseFragmentInjector {
  //searchCourseModel
  private CacheProvider cacheProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * One SearchCourseModel per component, created lazily on first get() and wrapped by the model
   * contract below.
   */
  private Provider<SearchCourseModel> searchCourseModel;

  //SearchCourseModule
  private Provider<SearchFilterContract.Model> searchCourseModelContract;
  private Provider<SearchFilterContract.View2> searchCourseViewContract;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Shared course list: both the adapter factory and the presenter factory receive this same
   * cached provider, so they see one list instance.
   */
  private Provider<List<Course>> coursesProvider;
  private Provider<CourseAdapter> courseAdapterProvider;
  /**
   * Cached layout manager from the module, passed only into the presenter.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private Provider<SearchCoursePresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been checked.
   */
  private SearchCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() takes the provider's current
   * value; a provider used before it is assigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    //1、ArmsComponent => SearchCourseModel
    this.cacheProvider = new CacheProvider(builder.armsComponent);
    this.gsonProvider = new GsonProvider(builder.armsComponent);
    this.applicationProvider = new ApplicationProvider(builder.armsComponent);
    this.searchCourseModel = DoubleCheck.provider(
            SearchCourseModelFactory.create(cacheProvider, gsonProvider, applicationProvider)
    );

    //2、SearchCourseModule => SearchCoursePresenter

    //CourseModel 实例化
    this.searchCourseModelContract =
            DoubleCheck.provider(
                    SearchCourseModule_ProvidePresenterFactory.create(
                            builder.searchCourseModule, searchCourseModel
                    )
            );

    //创建View实例
    this.searchCourseViewContract =
            DoubleCheck.provider(
                    SearchCourseModule_ProvideViewFactory.create(builder.searchCourseModule)
            );

    // Not cached here; each get() asks the AppComponent again and checks the result for null.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.armsComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.armsComponent);
    this.appManagerProvider = new AppManagerProvider(builder.armsComponent);

    //CourseAdapter 实例化
    this.coursesProvider =
            DoubleCheck.provider(
                    SearchCourseModule_ProvideCourseListFactory.create(builder.searchCourseModule)
            );

    // Built on the cached coursesProvider, so the adapter and the presenter work on the same list
    // object.
    this.courseAdapterProvider =
            DoubleCheck.provider(
                    SearchCourseModule_ProvideCourseAdapterFactory.create(
                            builder.searchCourseModule, coursesProvider
                    )
            );

    //LM 实例化
    this.layoutManagerProvider =
            DoubleCheck.provider(
                    SearchCourseModule_ProvideLayoutManagerFactory.create(builder.searchCourseModule)
            );

//CoursePresenter 实例化
    this.presenterProvider =
            DoubleCheck.provider(
                    SearchCoursePresenterFactory.create(
                            searchCourseModelContract, searchCourseViewContract, errorHandlerProvider,
                            applicationProvider, imageLoaderProvider, appManagerProvider,
                            courseAdapterProvider, layoutManagerProvider, coursesProvider)
            );
  }

  /**
   * Because the presenter provider is cached, every fragment injected through one component
   * receives the same presenter.
   */
  @Override
  public void inject(SearchCourseFragment fragment) {
    injectFragment(fragment);
  }

  private SearchCourseFragment injectFragment(SearchCourseFragment instance) {
    // Getting the presenter forces the model, view, list, adapter, layout manager and the
    // AppComponent services, so a null from the AppComponent throws NullPointerException here.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /** 1、ArmsComponent **/
  //ArmsComponent.c() => SearchCourseModel
  private static class CacheProvider implements Provider<IRepositoryManager> {
    /**
     * Kept so services are looked up on each get() rather than captured at build time.
     */
    private final AppComponent armsComponent;

    CacheProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null cache from the AppComponent fails here, on first get(), not at build time.
      return Preconditions.checkNotNull(
              armsComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Gson => SearchCourseModel
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent armsComponent;

    GsonProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    /**
     * A null Gson fails with NullPointerException on first use, when the model is first requested.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
              armsComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Application => SearchCourseModel
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent armsComponent;

    ApplicationProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
              armsComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** 2、ArmsComponent => SearchCoursePresenter **/
  //AppManager => SearchCoursePresenter
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent armsComponent;

    AppManagerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    /**
     * Read from the AppComponent every time the presenter factory asks; only the presenter itself
     * is cached.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
              armsComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //ImageLoader => SearchCoursePresenter
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent armsComponent;

    ImageLoaderProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
              armsComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //ErrorHandler => SearchCoursePresenter
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent armsComponent;

    ErrorHandlerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
              armsComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs that initialize() needs; both setters return the builder for chaining.
   */
  public static final class Builder {
    private SearchCourseModule searchCourseModule;
    private AppComponent armsComponent;

    private Builder() {
    }

    /**
     * Missing module or AppComponent throws IllegalStateException; both setters reject null
     * values up front.
     */
    public SearchCourseFragmentInjector build() {
      if (searchCourseModule == null) {
        throw new IllegalStateException(SearchCourseModule.class.getCanonicalName() + " must be set");
      }
      if (armsComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchCourseComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately; a second call replaces the first
     * value.
     */
    public Builder searchCourseModule(SearchCourseModule module) {
      this.searchCourseModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected at once and the last non-null value wins.
     */
    public Builder armsComponent(AppComponent component) {
      this.armsComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
