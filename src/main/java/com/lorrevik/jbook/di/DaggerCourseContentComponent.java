/*
 * Builds the object graph for a CourseContentActivity from a CourseContentModule and an
 * AppComponent, then gives the activity a presenter and a QMUITipDialog. Builder collects both
 * inputs and refuses to build without them. The constructor runs initialize, which only links
 * providers, so no model, presenter or dialog is made until inject first calls get(). Each binding
 * from the module or a model factory is wrapped in DoubleCheck, so one component instance yields
 * one presenter, one model and one dialog however often inject runs. The four nested providers
 * instead forward every get() to the AppComponent.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseContentDialogFactory;
import com.lorrevik.jbook.di2.CourseContentModule;
import com.lorrevik.jbook.di2.CourseContentUserFactory;
import com.lorrevik.jbook.di2.CourseContentViewFactory;
import com.lorrevik.jbook.mvp.contract.CommentContract;
import com.lorrevik.jbook.mvp.model.CourseContentModel;
import com.lorrevik.jbook.mvp.model.CourseContentModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseContentPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseContentPresenterFactory;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated code for {@link CourseContentComponent}
 *
 */
public final class DaggerCourseContentComponent implements com.lorrevik.jbook.di.CourseContentActivityInjector {
  /**
   * These four forward to the AppComponent on each get() and keep no value themselves; the
   * remaining fields are DoubleCheck wrappers whose first get() builds the value and whose later
   * calls return that same object.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private ServiceManagerProvider serviceManagerProvider;
  private Provider<User> courseContentUserProvider;
  private Provider<CourseContentModel> courseContentModelProvider;
  private Provider<CommentContract.Model> courseContentContractModelProvider;
  private Provider<CommentContract.View2> courseContentContractViewProvider;
  private Provider<CourseContentPresenter> courseContentPresenterProvider;
  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;

  /**
   * Private so that only Builder.build(), after checking both inputs, can create a component.
   */
  private DaggerCourseContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields as they are at that moment, so every provider is
   * assigned before any factory that takes it; serviceManagerProvider comes first because
   * CourseContentModelFactory.create reads it, and a reordered line would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.courseContentModelProvider =
        DoubleCheck.provider(CourseContentModelFactory.create(serviceManagerProvider));
    // Fully qualified because the imported CourseContentModelFactory from mvp.model has the same
    // simple name; this di2 one combines the module with the cached CourseContentModel to supply
    // the CommentContract.Model binding.
    this.courseContentContractModelProvider =
        DoubleCheck.provider(com.lorrevik.jbook.di2.CourseContentModelFactory.create(builder.courseContentModule, courseContentModelProvider));
    this.courseContentContractViewProvider =
        DoubleCheck.provider(CourseContentViewFactory.create(builder.courseContentModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.courseContentUserProvider =
        DoubleCheck.provider(CourseContentUserFactory.create(builder.courseContentModule));
    // The presenter factory receives the six providers themselves, not built objects; the outer
    // DoubleCheck then makes sure the presenter is built at most once per component.
    this.courseContentPresenterProvider =
        DoubleCheck.provider(
            CourseContentPresenterFactory.create(
                courseContentContractModelProvider,
                courseContentContractViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                courseContentUserProvider));
    // The dialog is bound apart from the presenter and is handed only to the activity.
    this.loadingDialogProvider =
        DoubleCheck.provider(CourseContentDialogFactory.create(builder.courseContentModule));
  }

  /**
   * Every call reuses the cached presenter and dialog, so two activities injected through one
   * component would share both objects.
   */
  @Override
  public void inject(CourseContentActivity activity) {
    injectCourseContentActivity(activity);
  }

  /**
   * The unqualified CourseContentActivityInjector is the imported mvp.ui.activity class, because a
   * single-type import shadows the same-named interface of this package that the class implements.
   */
  private CourseContentActivity injectCourseContentActivity(
      CourseContentActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, courseContentPresenterProvider.get());
    CourseContentActivityInjector.inject(instance, loadingDialogProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseContentModule courseContentModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class when either input was never set, so an
     * incomplete graph fails here rather than at the first get(); a setter called twice keeps only
     * the last value.
     */
    public com.lorrevik.jbook.di.CourseContentActivityInjector build() {
      if (courseContentModule == null) {
        throw new IllegalStateException(CourseContentModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCourseContentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a null module
     * never gets as far as the build() check.
     */
    public Builder courseContentModule(CourseContentModule courseContentModule) {
      this.courseContentModule = Preconditions.checkNotNull(courseContentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appManager() on the AppComponent on every get() without caching; a null result becomes a
   * NullPointerException carrying the message below.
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
   * Same forwarding pattern, for the Application.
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
   * Forwards to rxErrorHandler(); the presenter factory receives this provider.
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
   * Supplies the IRepositoryManager provider that is passed to CourseContentModelFactory.create.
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
