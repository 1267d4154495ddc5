/*
 * Builds the object graph that gives a SchoolFragment its SchoolPresenter, starting from an
 * app-wide component and a SchoolListModule. The Builder insists on both inputs, and initialize
 * then wires the providers in dependency order. The app-level values are re-read from the app
 * component on each get(). The model, the PayContract objects, the School list, its adapter, the
 * layout manager, the User and the presenter are each memoized by DoubleCheck, so one component
 * yields one instance of each. Injecting a fragment pulls the presenter, and that first pull
 * builds the whole chain.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrevik.jbook.di2.SchoolAdapterFactory;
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

public final class SchoolComponentImpl implements SchoolFragmentInjector {
  private Provider<SchoolModel> schoolModelProvider;

  /**
   * Supplies the PayContract.Model, built by the di2 factory from the module and the memoized
   * SchoolModel; the presenter factory takes it first.
   */
  private Provider<PayContract.Model> schoolViewProvider;

  /**
   * Supplies the PayContract.View2 from the module alone; the presenter factory takes it second.
   */
  private Provider<PayContract.View2> schoolContractModelProvider;

  private ApplicationFactory applicationProvider;

  private ErrorHandlerFactory errorHandlerProvider;

  private AppManagerFactory appManagerProvider;

  private GsonFactory gsonProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private CacheFactory cacheProvider;

  /**
   * A single memoized provider of the School list, handed both to the adapter factory and to the
   * presenter factory, so every get() on it returns one List instance per component.
   */
  private Provider<List<School>> schoolListProvider;

  private Provider<SchoolAdapter> schoolAdapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<User> userProvider;

  private Provider<SchoolPresenter> schoolPresenterProvider;

  /**
   * Private, so construction goes only through Builder.build after both inputs have been checked.
   */
  private SchoolComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create call captures the value a field
   * holds at that moment. For example, schoolListProvider must exist before schoolAdapterProvider,
   * and every input must exist before schoolPresenterProvider. DoubleCheck makes each wrapped
   * value a lazy singleton for this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.schoolModelProvider =
        DoubleCheck.provider(
            SchoolModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the simple name SchoolModelFactory already refers to the imported
    // model-package class used just above; this one is the di2 factory that takes the module.
    this.schoolViewProvider =
        DoubleCheck.provider(com.lorrevik.jbook.di2.SchoolModelFactory.create(builder.schoolListModule, schoolModelProvider));
    this.schoolContractModelProvider =
        DoubleCheck.provider(SchoolViewFactory.create(builder.schoolListModule));
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.cacheProvider = new CacheFactory(builder.appComponent);
    // The list comes from the module, and the adapter below is built from this same memoized
    // provider.
    this.schoolListProvider = DoubleCheck.provider(SchoolListFactory.create(builder.schoolListModule));
    this.schoolAdapterProvider =
        DoubleCheck.provider(SchoolAdapterFactory.create(builder.schoolListModule, schoolListProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(SchoolLayoutManagerFactory.create(builder.schoolListModule));
    this.userProvider = DoubleCheck.provider(SchoolUserFactory.create(builder.schoolListModule));
    // The presenter factory takes ten providers in a fixed positional order. Several of them share
    // a type (Provider of AppManager versus IRepositoryManager, for instance), so swapping
    // arguments would fail to compile only where the types differ.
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

  /**
   * Only mPresenter is injected here. The adapter, list, layout manager and user reach the
   * fragment, if at all, through the presenter, which received them when it was first built by
   * this get().
   */
  private SchoolFragment injectFragment(SchoolFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schoolPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SchoolListModule schoolListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, naming the missing class, when either setter was never
     * called; a null argument to a setter fails sooner with a NullPointerException.
     */
    public SchoolFragmentInjector build() {
      if (schoolListModule == null) {
        throw new IllegalStateException(SchoolListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SchoolComponentImpl(this);
    }

    public Builder schoolListModule(SchoolListModule schoolListModule) {
      this.schoolListModule = Preconditions.checkNotNull(schoolListModule);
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
     * Every call re-reads appManager() from the app component, and a null there throws with this
     * message rather than reaching the presenter.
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
     * Like its siblings, this re-queries the app component each time; the model factory and the
     * presenter factory share this one provider object.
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

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Feeds only the model factory, so a null repository manager surfaces on the first
      // SchoolModel get().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
