/*
 * Builds the dependencies of the offline course upload fragment and injects them. A Builder needs
 * an UnderlineCourseModule and an app component, and build() enforces both. initialize() turns the
 * repository manager into a cached CourseModel, wraps it as a VideoPlayerContract Model, and
 * passes that Model, the View and three app-wide services to a CourseUploadPresenter. The dialog
 * and course come straight from the module. inject() hands the fragment the presenter, dialog and
 * course, each cached per component instance by DoubleCheck.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.di2.UnderlineCourseFactory;
import com.lorrevik.jbook.di2.UnderlineCourseModule;
import com.lorrevik.jbook.di2.UnderlineDialogFactory;
import com.lorrevik.jbook.di2.UnderlinePresenterFactory;
import com.lorrevik.jbook.di2.UnderlineViewFactory;
import com.lorrevik.jbook.mvp.model.CourseModel;
import com.lorrevik.jbook.mvp.model.CourseModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOfflineCourseFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadOfflineCourseComponentImpl implements UploadOfflineCourseFragmentInjector {
  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so the contract Model is built around one CourseModel for the life of this component.
   */
  private Provider<CourseModel> courseModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoPlayerContract.Model> uploadContractModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoPlayerContract.View2> uploadContractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CourseUploadPresenter> presenterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

  private Provider<Course> courseProvider;

  /**
   * The only constructor is private, so a component exists only after build() has checked its
   * inputs.
   */
  private UploadOfflineCourseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the repository manager, then CourseModel, then the
   * contract Model and View, then the presenter. Each factory keeps the provider reference it is
   * given, so reordering these lines could hand a factory a null field.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.courseModelProvider = DoubleCheck.provider(CourseModelFactory.create(imageLoaderProvider));
    // UnderlinePresenterFactory takes the module and the cached CourseModel and supplies the
    // contract Model, not the presenter itself.
    this.uploadContractModelProvider = DoubleCheck.provider(UnderlinePresenterFactory.create(builder.underlineCourseModule, courseModelProvider));
    this.uploadContractViewProvider = DoubleCheck.provider(UnderlineViewFactory.create(builder.underlineCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter receives only the contract pair and app-wide services. The course and dialog
    // reach the fragment alone.
    this.presenterProvider = DoubleCheck.provider(CourseUploadPresenterFactory.create(uploadContractModelProvider, uploadContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.dialogProvider = DoubleCheck.provider(UnderlineDialogFactory.create(builder.underlineCourseModule));
    this.courseProvider = DoubleCheck.provider(UnderlineCourseFactory.create(builder.underlineCourseModule));
  }

  @Override
  public void inject(UploadOfflineCourseFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter goes in through the base fragment's members injector, then the dialog and course
   * through the fragment's own injector. Repeated inject calls on one component reuse the same
   * three objects.
   */
  private UploadOfflineCourseFragment injectFragment(UploadOfflineCourseFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.UploadOfflineCourseFragmentInjector.injectDialog(instance, dialogProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.UploadOfflineCourseFragmentInjector.injectCourse(instance, courseProvider.get());
    return instance;
  }

  public static final class Builder {
    private UnderlineCourseModule underlineCourseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the app component and throws IllegalStateException naming whichever
     * is missing first.
     */
    public UploadOfflineCourseFragmentInjector build() {
      if(underlineCourseModule == null) {
        throw new IllegalStateException(UnderlineCourseModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UploadOfflineCourseComponentImpl(this);
    }

    /**
     * NullPointerException is raised here rather than at build() when null is passed; a later call
     * overwrites the module.
     */
    public Builder underlineCourseModule(UnderlineCourseModule underlineCourseModule) {
      this.underlineCourseModule = Preconditions.checkNotNull(underlineCourseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that fetch app-wide dependencies from the app component.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Re-reads the app component's error handler on each call and throws NullPointerException with
     * this message if it is null.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
