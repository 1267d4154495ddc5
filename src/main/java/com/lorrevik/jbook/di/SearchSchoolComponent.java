/*
 * Wires the search-school fragment's dependencies, in the same shape as the search-course
 * component. A Builder supplies a SearchSchoolModule and an AppComponent, and initialize() joins
 * AppComponent services and module factories into providers. The model, view, school list, school
 * adapter, layout manager and presenter are DoubleCheck-cached per component. inject() writes both
 * the presenter and the school adapter into the fragment, and because of the caching the fragment
 * and the presenter hold the same adapter object.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lorrevik.jbook.di2.SearchSchoolModule;
import com.lorrevik.jbook.di2.SearchSchoolModule_ProvideLayoutManagerFactory;
import com.lorrevik.jbook.di2.SearchSchoolModule_ProvideSchoolAdapterFactory;
import com.lorrevik.jbook.di2.SearchSchoolModule_ProvideSchoolListFactory;
import com.lorrevik.jbook.di2.SearchSchoolModule_ProvidePresenterFactory;
import com.lorrevik.jbook.di2.SearchSchoolModule_ProvideViewFactory;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.model.SearchSchoolModel;
import com.lorrevik.jbook.mvp.model.SearchSchoolModelFactory;
import com.lorrevik.jbook.mvp.presenter.SearchSchoolPresenter;
import com.lorrevik.jbook.mvp.presenter.SearchSchoolPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SearchSchoolFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchSchoolComponent implements SearchSchoolFragmentInjector {
  //searchSchoolModel
  private CacheProvider cacheProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Single cached SearchSchoolModel, wrapped by the model contract provider below.
   */
  private Provider<SearchSchoolModel> searchSchoolModel;

  //SearchSchoolModule
  private Provider<SearchResultContract.Model> searchSchoolModelContract;
  private Provider<SearchResultContract.View2> searchSchoolViewContract;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Cached school list; the adapter factory and the presenter factory both receive this provider,
   * so they share one list instance.
   */
  private Provider<List<School>> schoolsProvider;
  private Provider<SchoolAdapter> schoolAdapterProvider;
  /**
   * Cached layout manager from the module; it reaches only the presenter.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private Provider<SearchSchoolPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs are confirmed non-null.
   */
  private SearchSchoolComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create() takes a field's value at that moment, so
   * a provider must exist before any factory that consumes it.
   */
  private void initialize(final Builder builder) {
    //1、ArmsComponent => SearchSchoolModel
    this.cacheProvider = new CacheProvider(builder.armsComponent);
    this.gsonProvider = new GsonProvider(builder.armsComponent);
    this.applicationProvider = new ApplicationProvider(builder.armsComponent);
    this.searchSchoolModel = DoubleCheck.provider(
            SearchSchoolModelFactory.create(cacheProvider, gsonProvider, applicationProvider)
    );

    //2、SearchSchoolModule => SearchSchoolPresenter

    //SchoolModel 实例化
    this.searchSchoolModelContract =
            DoubleCheck.provider(
                  SearchSchoolModule_ProvidePresenterFactory.create(
                          builder.searchSchoolModule, searchSchoolModel
                  )
            );

    //创建View实例
    this.searchSchoolViewContract =
            DoubleCheck.provider(
                    SearchSchoolModule_ProvideViewFactory.create(builder.searchSchoolModule)
            );

    // These providers are not cached; each get() queries the AppComponent and null-checks the
    // answer.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.armsComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.armsComponent);
    this.appManagerProvider = new AppManagerProvider(builder.armsComponent);

    //SchoolAdapter 实例化
    this.schoolsProvider =
            DoubleCheck.provider(
                    SearchSchoolModule_ProvideSchoolListFactory.create(builder.searchSchoolModule)
            );

    // Depends on the cached schoolsProvider, so the adapter's list is the same object the
    // presenter later receives.
    this.schoolAdapterProvider =
            DoubleCheck.provider(
                    SearchSchoolModule_ProvideSchoolAdapterFactory.create(
                            builder.searchSchoolModule, schoolsProvider
                    )
            );

    //LM 实例化
    this.layoutManagerProvider =
            DoubleCheck.provider(
                    SearchSchoolModule_ProvideLayoutManagerFactory.create(builder.searchSchoolModule)
            );

//SchoolPresenter 实例化
    this.presenterProvider =
            DoubleCheck.provider(
                    SearchSchoolPresenterFactory.create(
                            searchSchoolModelContract, searchSchoolViewContract, errorHandlerProvider,
                            applicationProvider, imageLoaderProvider, appManagerProvider,
                            schoolAdapterProvider, layoutManagerProvider, schoolsProvider)
            );
  }

  /**
   * Repeat injection through one component reuses the same presenter and adapter, since both
   * providers are cached.
   */
  @Override
  public void inject(SearchSchoolFragment fragment) {
    injectFragment(fragment);
  }

  private SearchSchoolFragment injectFragment(SearchSchoolFragment instance) {
    // The presenter is resolved first; this builds the adapter as part of its graph, so the next
    // line gets the cached adapter rather than a new one.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Hands the fragment the adapter the presenter already holds, so data the presenter loads into
    // it shows in the fragment's list.
    com.lorrevik.jbook.mvp.ui.fragment.SearchSchoolFragmentInjector.injectAdapter(instance, schoolAdapterProvider.get());
    return instance;
  }

  /** 1、ArmsComponent **/
  //ArmsComponent.c() => SearchSchoolModel
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent armsComponent;

    CacheProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException on first get(), not when the
      // component is built.
      return Preconditions.checkNotNull(
              armsComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Gson => SearchSchoolModel
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent armsComponent;

    GsonProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
              armsComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //Application => SearchSchoolModel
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

  /** 2、ArmsComponent => SearchSchoolPresenter **/
  //AppManager => SearchSchoolPresenter
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent armsComponent;

    AppManagerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    /**
     * Queried from the AppComponent on every call; caching is left to the AppComponent.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
              armsComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  //ImageLoader => SearchSchoolPresenter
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

  //ErrorHandler => SearchSchoolPresenter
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
   * Holds the module and AppComponent until build(); each setter rejects null and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private SearchSchoolModule searchSchoolModule;
    private AppComponent armsComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing input if either the module or the
     * AppComponent was never set.
     */
    public SearchSchoolFragmentInjector build() {
      if (searchSchoolModule == null) {
        throw new IllegalStateException(SearchSchoolModule.class.getCanonicalName() + " must be set");
      }
      if (armsComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchSchoolComponent(this);
    }

    /**
     * A null module throws NullPointerException at once; calling again replaces the earlier
     * module.
     */
    public Builder searchSchoolModule(SearchSchoolModule module) {
      this.searchSchoolModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null AppComponent is rejected here, so build() only ever has to detect an unset value.
     */
    public Builder armsComponent(AppComponent component) {
      this.armsComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
