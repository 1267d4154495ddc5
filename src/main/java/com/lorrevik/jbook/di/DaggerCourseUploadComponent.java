/*
 * Builds the object graph for a CourseUploadFragment from a CourseListFragmentModule and an
 * AppComponent, reusing the CourseListModel and CourseListPresenter types of the tab course list.
 * Here the course list, adapter, view, user, layout manager and contract model come from the
 * CourseListFragment factories of the fragment module. Builder requires both inputs, and
 * initialize only links providers, so nothing from the module is made until inject first calls
 * get(). DoubleCheck caching means one presenter, adapter, list and user per component, with the
 * fragment and presenter holding the same adapter and user. The nested providers forward every
 * get() to the AppComponent without caching.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseListFragmentAdapterFactory;
import com.lorrevik.jbook.di2.CourseListFragmentCoursesFactory;
import com.lorrevik.jbook.di2.CourseListFragmentLayoutManagerFactory;
import com.lorrevik.jbook.di2.CourseListFragmentModelFactory;
import com.lorrevik.jbook.di2.CourseListFragmentModule;
import com.lorrevik.jbook.di2.CourseListFragmentUserFactory;
import com.lorrevik.jbook.di2.CourseListFragmentViewFactory;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.model.CourseListModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.CourseUploadFragment;
import com.lorrevik.jbook.mvp.ui.fragment.CourseUploadFragmentInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated code for {@link CourseUploadComponent}
 *
 */
public final class DaggerCourseUploadComponent implements com.lorrevik.jbook.di.CourseUploadFragmentInjector {
  /**
   * The first four are plain forwarders to the AppComponent; the rest are DoubleCheck wrappers
   * that create their value on first get() and return that instance afterwards.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private ServiceManagerProvider serviceManagerProvider;
  private Provider<CourseListModel> courseListModelProvider;
  private Provider<RegisterContract.Model> courseListContractModelProvider;
  private Provider<RegisterContract.View2> courseListContractViewProvider;
  /**
   * Passed to both adapterProvider and the presenter; as a cached provider it gives each the same
   * List reference.
   */
  private Provider<List<Course>> coursesProvider;
  private Provider<User> userProvider;
  private Provider<CourseAdapter> adapterProvider;
  private Provider<CourseListPresenter> courseListPresenterProvider;
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private so a component can only come from Builder.build() after both inputs are checked.
   */
  private DaggerCourseUploadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that read them, since a create call captures each
   * field's current value; for example courseListModelProvider must exist before
   * CourseListFragmentModelFactory.create, and coursesProvider before both the adapter and the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    // No qualification is needed here, unlike the tab list component, because the di2 factory for
    // the contract model is named CourseListFragmentModelFactory and so does not clash with this
    // mvp.model import.
    this.courseListModelProvider =
        DoubleCheck.provider(CourseListModelFactory.create(serviceManagerProvider));
    // Combines the module with the cached CourseListModel to supply the RegisterContract.Model
    // binding the presenter receives.
    this.courseListContractModelProvider =
        DoubleCheck.provider(CourseListFragmentModelFactory.create(builder.courseListFragmentModule, courseListModelProvider));
    this.courseListContractViewProvider =
        DoubleCheck.provider(CourseListFragmentViewFactory.create(builder.courseListFragmentModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.coursesProvider =
        DoubleCheck.provider(CourseListFragmentCoursesFactory.create(builder.courseListFragmentModule));
    // The adapter is built from the module and the one cached course list.
    this.adapterProvider =
        DoubleCheck.provider(CourseListFragmentAdapterFactory.create(builder.courseListFragmentModule, coursesProvider));
    this.userProvider = DoubleCheck.provider(CourseListFragmentUserFactory.create(builder.courseListFragmentModule));
    // The presenter gets the same adapterProvider, coursesProvider and userProvider wrappers the
    // fragment injection uses, which is what makes their instances shared.
    this.courseListPresenterProvider =
        DoubleCheck.provider(
            CourseListPresenterFactory.create(
                courseListContractModelProvider,
                courseListContractViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                adapterProvider,
                coursesProvider,
                userProvider));
    // Used only for the fragment; the presenter does not receive a layout manager.
    this.layoutManagerProvider =
        DoubleCheck.provider(CourseListFragmentLayoutManagerFactory.create(builder.courseListFragmentModule));
  }

  /**
   * Repeated calls reuse every cached value, so several fragments injected through one component
   * would share the presenter, adapter, layout manager and user.
   */
  @Override
  public void inject(CourseUploadFragment fragment) {
    injectCourseUploadFragment(fragment);
  }

  /**
   * Presenter is set first, then adapter, layout manager and user; whichever lookup comes first
   * builds the adapter and user once. The unqualified CourseUploadFragmentInjector is the imported
   * mvp.ui.fragment class, shadowing the same-named interface in this package that the component
   * implements.
   */
  private CourseUploadFragment injectCourseUploadFragment(CourseUploadFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, courseListPresenterProvider.get());
    CourseUploadFragmentInjector.injectCourseAdapter(
        instance, adapterProvider.get());
    CourseUploadFragmentInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    CourseUploadFragmentInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseListFragmentModule courseListFragmentModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class when either input was never set; a
     * setter called again just replaces the earlier value.
     */
    public com.lorrevik.jbook.di.CourseUploadFragmentInjector build() {
      if (courseListFragmentModule == null) {
        throw new IllegalStateException(CourseListFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCourseUploadComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
     * this call.
     */
    public Builder courseListFragmentModule(CourseListFragmentModule courseListFragmentModule) {
      this.courseListFragmentModule = Preconditions.checkNotNull(courseListFragmentModule);
      return this;
    }

    /**
     * Same null rule; this AppComponent backs all four forwarding providers.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appManager() on each get(), caching nothing; a null result becomes a
   * NullPointerException with the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(); only the presenter factory uses this provider.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager passed to CourseListModelFactory.create, where the model chain
   * begins.
   */
  private static class ServiceManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
