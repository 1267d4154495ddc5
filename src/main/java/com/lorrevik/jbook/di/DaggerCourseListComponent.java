/*
 * Builds the object graph for a TabCourseFragment from a CourseListModule and an AppComponent, and
 * injects four values into the fragment: presenter, CourseAdapter, RecyclerView layout manager and
 * User. Builder requires both inputs, and initialize only links providers, so the module's objects
 * are not made until inject first asks for them. All module and model bindings go through
 * DoubleCheck, so the course list, adapter and user are single instances per component, and the
 * presenter is given the very same adapter and user the fragment gets. The nested providers
 * forward each get() to the AppComponent without caching.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseListAdapterFactory;
import com.lorrevik.jbook.di2.CourseListCoursesFactory;
import com.lorrevik.jbook.di2.CourseListLayoutManagerFactory;
import com.lorrevik.jbook.di2.CourseListModule;
import com.lorrevik.jbook.di2.CourseListUserFactory;
import com.lorrevik.jbook.di2.CourseListViewFactory;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.model.CourseListModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.TabCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TabCourseFragmentInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated code for {@link CourseListComponent}
 *
 */
public final class DaggerCourseListComponent implements com.lorrevik.jbook.di.TabCourseFragmentInjector {
  /**
   * The first four forward to the AppComponent on each get(); all the others are DoubleCheck
   * wrappers that build their value on first get() and then keep returning it.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private ServiceManagerProvider serviceManagerProvider;
  private Provider<CourseListModel> courseListModelProvider;
  private Provider<RegisterContract.Model> courseListContractModelProvider;
  private Provider<RegisterContract.View2> courseListContractViewProvider;
  /**
   * Shared by adapterProvider and the presenter; being cached, it gives both the same List
   * reference rather than separate lists.
   */
  private Provider<List<Course>> coursesProvider;
  private Provider<User> userProvider;
  private Provider<CourseAdapter> adapterProvider;
  private Provider<CourseListPresenter> courseListPresenterProvider;
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private so that only Builder.build(), after its null checks, can create a component.
   */
  private DaggerCourseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads provider fields at that moment, so coursesProvider is assigned before
   * adapterProvider, and both, with userProvider, before the presenter; moving the presenter block
   * up would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.courseListModelProvider =
        DoubleCheck.provider(CourseListModelFactory.create(serviceManagerProvider));
    // Fully qualified because the imported mvp.model CourseListModelFactory has the same simple
    // name; this di2 one builds the RegisterContract.Model binding from the module and the cached
    // CourseListModel.
    this.courseListContractModelProvider =
        DoubleCheck.provider(com.lorrevik.jbook.di2.CourseListModelFactory.create(builder.courseListModule, courseListModelProvider));
    this.courseListContractViewProvider =
        DoubleCheck.provider(CourseListViewFactory.create(builder.courseListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.coursesProvider =
        DoubleCheck.provider(CourseListCoursesFactory.create(builder.courseListModule));
    // The adapter's factory takes the courses provider, tying the adapter to the one cached course
    // list.
    this.adapterProvider =
        DoubleCheck.provider(CourseListAdapterFactory.create(builder.courseListModule, coursesProvider));
    this.userProvider = DoubleCheck.provider(CourseListUserFactory.create(builder.courseListModule));
    // Eight providers go in rather than values; adapterProvider, coursesProvider and userProvider
    // are the same cached wrappers the fragment injection uses below.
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
    // Only the fragment receives the layout manager; the presenter does not take it.
    this.layoutManagerProvider =
        DoubleCheck.provider(CourseListLayoutManagerFactory.create(builder.courseListModule));
  }

  /**
   * All values come from cached providers, so repeated calls, or several fragments on one
   * component, receive the same presenter, adapter, layout manager and user.
   */
  @Override
  public void inject(TabCourseFragment fragment) {
    injectTabCourseFragment(fragment);
  }

  /**
   * Whichever of the presenter or this method asks first, adapterProvider and userProvider build
   * their object once, so fragment and presenter hold one adapter and one user.
   * TabCourseFragmentInjector here is the imported mvp.ui.fragment class, which shadows the
   * same-named interface of this package that the component implements.
   */
  private TabCourseFragment injectTabCourseFragment(TabCourseFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, courseListPresenterProvider.get());
    TabCourseFragmentInjector.injectCourseAdapter(instance, adapterProvider.get());
    TabCourseFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    TabCourseFragmentInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseListModule courseListModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either input was never set; a
     * setter called twice keeps only the last value.
     */
    public com.lorrevik.jbook.di.TabCourseFragmentInjector build() {
      if (courseListModule == null) {
        throw new IllegalStateException(CourseListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCourseListComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so null is rejected here,
     * not in build().
     */
    public Builder courseListModule(CourseListModule courseListModule) {
      this.courseListModule = Preconditions.checkNotNull(courseListModule);
      return this;
    }

    /**
     * Same null rule; the AppComponent backs all four forwarding providers.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appManager() on every get() with no caching; a null result becomes a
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
   * Forwards to rxErrorHandler(); only the presenter factory consumes it.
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
   * Its IRepositoryManager feeds CourseListModelFactory.create, the start of the model chain.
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
