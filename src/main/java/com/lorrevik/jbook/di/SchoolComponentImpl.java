package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrevik.jbook.di2.SchoolAdapterFactory;
import com.lorrevik.jbook.di.module.SchoolContractModelFactory;
import com.lorrevik.jbook.di2.SchoolLayoutManagerFactory;
import com.lorrevik.jbook.di2.SchoolListFactory;
import com.lorrevik.jbook.di2.SchoolListModule;
import com.lorrevik.jbook.di2.SchoolUserFactory;
import com.lorrevik.jbook.di2.SchoolViewFactory;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.model.SchoolModel;
import com.lorrevik.jbook.mvp.model.SchoolModelFactory;
import com.lorrevik.jbook.mvp.presenter.SchoolPresenter;
import com.lorrevik.jbook.mvp.presenter.SchoolPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolFragment;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph for SchoolFragment. It adds a list, adapter, layout manager and user from
 * SchoolListModule to the shared app-level values. Each scoped binding exists once per component
 * instance.
 */
public final class SchoolComponentImpl implements SchoolFragmentInjector {
  private Provider<SchoolModel> schoolModelProvider;

  /**
   * Despite its name, this holds the PayContract.Model binding.
   */
  private Provider<PayContract.Model> schoolViewProvider;

  /**
   * Despite its name, this holds the PayContract.View binding.
   */
  private Provider<PayContract.View> schoolContractModelProvider;

  private ApplicationFactory applicationProvider;

  private ErrorHandlerFactory errorHandlerProvider;

  private AppManagerFactory appManagerProvider;

  private GsonFactory gsonProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private CacheFactory cacheProvider;

  /**
   * Scoped, so the adapter and the presenter receive the same List instance. Changes made through
   * one are visible to the other.
   */
  private Provider<List<School>> schoolListProvider;

  private Provider<SchoolAdapter> schoolAdapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<User> userProvider;

  private Provider<SchoolPresenter> schoolPresenterProvider;

  /**
   * Reached only through Builder.build(), after both required inputs have been checked.
   */
  private SchoolComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before schoolModelProvider, which captures these references when it is
    // created.
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.schoolModelProvider =
        DoubleCheck.provider(
            SchoolModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Needs schoolModelProvider already assigned.
    this.schoolViewProvider =
        DoubleCheck.provider(SchoolContractModelFactory.create(builder.schoolListModule, schoolModelProvider));
    this.schoolContractModelProvider =
        DoubleCheck.provider(SchoolViewFactory.create(builder.schoolListModule));
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.cacheProvider = new CacheFactory(builder.appComponent);
    // Must come before schoolAdapterProvider. The adapter factory captures this provider, and
    // creating it earlier would capture null.
    this.schoolListProvider = DoubleCheck.provider(SchoolListFactory.create(builder.schoolListModule));
    this.schoolAdapterProvider =
        DoubleCheck.provider(SchoolAdapterFactory.create(builder.schoolListModule, schoolListProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(SchoolLayoutManagerFactory.create(builder.schoolListModule));
    // One User per component. Every get() returns that same object.
    this.userProvider = DoubleCheck.provider(SchoolUserFactory.create(builder.schoolListModule));
    // Created last because it consumes ten earlier providers. Argument order must match
    // SchoolPresenterFactory.create exactly, since several of the arguments share generic Provider
    // types.
    this.schoolPresenterProvider =
        DoubleCheck.provider(
            SchoolPresenterFactory.create(
                schoolViewProvider,
                schoolContractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider,
                schoolAdapterProvider,
                schoolListProvider,
                layoutManagerProvider,
                userProvider));
  }

  @Override
  public void inject(SchoolFragment fragment) {
    injectFragment(fragment);
  }

  private SchoolFragment injectFragment(SchoolFragment instance) {
    // Only the presenter is injected into the fragment. The adapter and list reach it only through
    // the presenter, if at all.
    com.jess.arms.a.e.a(instance, schoolPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. build() throws IllegalStateException naming the first missing one,
   * checking the module before the app component.
   */
  public static final class Builder {
    private SchoolListModule schoolListModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public SchoolFragmentInjector build() {
      if (schoolListModule == null) {
        throw new IllegalStateException(SchoolListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new SchoolComponentImpl(this);
    }

    public Builder schoolListModule(SchoolListModule schoolListModule) {
      // Rejects null immediately with a NullPointerException.
      this.schoolListModule = Preconditions.checkNotNull(schoolListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads b() from the app component on each call. A null result throws a NullPointerException.
   */
  private static class CacheFactory implements Provider<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CacheFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads e() from the app component on each call. A null result throws a NullPointerException.
   */
  private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c_2 get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads d() on each call. A null result throws a NullPointerException.
   */
  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads a() on each call. A null result throws a NullPointerException.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads g() on each call. A null result throws a NullPointerException.
   */
  private static class GsonFactory implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads c() on each call. A null result throws a NullPointerException.
   */
  private static class AppManagerFactory implements Provider<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerFactory(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
