/*
 * Wires the search-all fragment's dependencies. A Builder collects a SearchAllModule and an
 * AppComponent, build() checks that both are set, and the constructor turns them into a graph of
 * providers in initialize(). Framework services such as the repository manager, Gson, Application,
 * error handler, image loader and app manager are read from the AppComponent through small
 * providers that reject null. The model, view, school and course lists, both adapters, the
 * presenter and the loading dialog come from module factories wrapped in DoubleCheck, which
 * creates each one on its first get() and then reuses it. inject() pulls the presenter and the
 * dialog and stores them in the fragment.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lorrevik.jbook.di2.SearchAllModule;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideCourseAdapterFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideCourseListFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideLoadingDialogFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideSchoolAdapterFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideSchoolListFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvidePresenterFactory;
import com.lorrevik.jbook.di2.SearchAllModule_ProvideViewFactory;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.model.SearchAllModel;
import com.lorrevik.jbook.mvp.model.SearchAllModelFactory;
import com.lorrevik.jbook.mvp.presenter.SearchAllPresenter;
import com.lorrevik.jbook.mvp.presenter.SearchAllPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SearchAllFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllComponent implements SearchAllFragmentInjector {
  //searchAllModel
  private CacheProvider cacheProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Cached model shared by everything that asks for it; built from the repository manager, Gson
   * and Application providers above.
   */
  private Provider<SearchAllModel> searchAllModel;

  //SearchAllModule
  private Provider<SearchContract.Model> searchAllModelContract;
  /**
   * Cached view contract supplied by the module; it goes to the presenter factory only.
   */
  private Provider<SearchContract.View2> searchAllViewContract;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Cached school list; it feeds only the school adapter here, not the presenter.
   */
  private Provider<List<School>> schoolsProvider;
  private Provider<SchoolAdapter> schoolAdapterProvider;
  private Provider<List<Course>> coursesProvider;
  private Provider<CourseAdapter> courseAdapterProvider;
  private Provider<SearchAllPresenter> presenterProvider;

  //LoadingDialog
  private Provider<QMUITipDialog> dialogProvider;

  /**
   * Reached only through Builder.build(), so both the module and the AppComponent are known to be
   * non-null.
   */
  private SearchAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of a field, so a provider must be
   * assigned before any factory that takes it. Moving the presenter block above
   * searchAllModelContract, for example, would pass null into SearchAllPresenterFactory.create.
   */
  private void initialize(final Builder builder) {
    //1、ArmsComponent => SearchAllModel
    this.cacheProvider = new CacheProvider(builder.armsComponent);
    this.gsonProvider = new GsonProvider(builder.armsComponent);
    this.applicationProvider = new ApplicationProvider(builder.armsComponent);
    // DoubleCheck makes one SearchAllModel per component; the model contract below wraps that
    // single instance.
    this.searchAllModel = DoubleCheck
        .provider(
            SearchAllModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    //2、SearchAllModule => SearchAllPresenter

    //SearchAllModel 实例化
    this.searchAllModelContract =
        DoubleCheck.provider(
            SearchAllModule_ProvidePresenterFactory.create(
                builder.searchAllModule, searchAllModel));

    //创建View实例
    this.searchAllViewContract =
        DoubleCheck.provider(
            SearchAllModule_ProvideViewFactory.create(builder.searchAllModule));

    // These three are not wrapped in DoubleCheck; each get() asks the AppComponent again, so any
    // caching of these objects is left to that component.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.armsComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.armsComponent);
    this.appManagerProvider = new AppManagerProvider(builder.armsComponent);

    //SchoolAdapter 实例化
    this.schoolsProvider =
            DoubleCheck.provider(
                SearchAllModule_ProvideSchoolListFactory.create(builder.searchAllModule));

    // The adapter factory is handed the same cached schoolsProvider, so every get() on it yields
    // one list object for the life of this component.
    this.schoolAdapterProvider =
            DoubleCheck.provider(
                SearchAllModule_ProvideSchoolAdapterFactory.create(builder.searchAllModule, schoolsProvider));

    //CourseAdapter 实例化
    this.coursesProvider =
            DoubleCheck.provider(
                SearchAllModule_ProvideCourseListFactory.create(builder.searchAllModule));

    // Same pattern as the school adapter: the cached coursesProvider makes one course list per
    // component.
    this.courseAdapterProvider =
            DoubleCheck.provider(
                SearchAllModule_ProvideCourseAdapterFactory.create(builder.searchAllModule, coursesProvider));

    //SearchAllPresenter 实例化
    this.presenterProvider =
        DoubleCheck.provider(
            SearchAllPresenterFactory.create(
                searchAllModelContract, searchAllViewContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, schoolAdapterProvider, courseAdapterProvider));

    //3、SearchAllModule => LoadingDialog
    this.dialogProvider =
        DoubleCheck.provider(
            SearchAllModule_ProvideLoadingDialogFactory.create(
                builder.searchAllModule));
  }

  /**
   * Every provider used here is DoubleCheck-cached, so injecting a second fragment through the
   * same component hands it the same presenter and dialog objects.
   */
  @Override
  public void inject(SearchAllFragment fragment) {
    injectFragment(fragment);
  }

  private SearchAllFragment injectFragment(SearchAllFragment instance) {
    // The presenter is resolved first; getting it pulls the model, view, both adapters and the
    // framework services through their providers, so any null from the AppComponent fails here
    // with NullPointerException before the dialog is injected.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Resolved after the presenter; the dialog comes only from the module and does not depend on
    // the AppComponent.
    com.lorrevik.jbook.mvp.ui.fragment.SearchAllFragmentInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /** 1、ArmsComponent **/
  //ArmsComponent.c() => SearchAllModel
  private static class CacheProvider implements Provider<IRepositoryManager> {
    /**
     * Held so each get() can query the AppComponent at call time rather than copying its value
     * once.
     */
    private final AppComponent armsComponent;

    CacheProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent.repositoryManager() into a NullPointerException with this message at the time of
      // get(), not when the component is built.
      return Preconditions.checkNotNull(
          armsComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Gson => SearchAllModel
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent armsComponent;

    GsonProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    /**
     * Same null check as the cache provider; a null Gson surfaces when the model is first built.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          armsComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Application => SearchAllModel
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

  /** 2、ArmsComponent => SearchAllPresenter **/
  //AppManager => SearchAllPresenter
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent armsComponent;

    AppManagerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          armsComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //ImageLoader => SearchAllPresenter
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

  //ErrorHandler => SearchAllPresenter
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
   * Setters reject null right away via checkNotNull, and build() rejects inputs that were never
   * set, so initialize() never sees a null module or AppComponent.
   */
  public static final class Builder {
    private SearchAllModule searchAllModule;
    private AppComponent armsComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if neither input was set the exception names
     * SearchAllModule.
     */
    public SearchAllFragmentInjector build() {
      if (searchAllModule == null) {
        throw new IllegalStateException(SearchAllModule.class.getCanonicalName() + " must be set");
      }
      if (armsComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchAllComponent(this);
    }

    /**
     * Calling this again replaces the earlier module; only the last value reaches build().
     */
    public Builder searchAllModule(SearchAllModule module) {
      this.searchAllModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder armsComponent(AppComponent component) {
      this.armsComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
