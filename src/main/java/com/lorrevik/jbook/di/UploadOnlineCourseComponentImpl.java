package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.di2.OnlineCourseFactory;
import com.lorrevik.jbook.di2.OnlineCourseModule;
import com.lorrevik.jbook.di2.OnlineDialogFactory;
import com.lorrevik.jbook.di2.OnlinePresenterFactory;
import com.lorrevik.jbook.di2.OnlineViewFactory;
import com.lorrevik.jbook.mvp.model.CourseModel;
import com.lorrevik.jbook.mvp.model.CourseModel_Factory;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment injector for UploadOnlineCourseFragment. It is wired the same way as the offline
 * upload component but takes its bindings from OnlineCourseModule. Cached bindings live as long as
 * this component instance.
 */
public final class UploadOnlineCourseComponentImpl implements UploadOnlineCourseFragmentInjector {
  /**
   * Not cached: every get() asks the app component again.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CourseModel> courseModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoPlayerContract.Model> uploadContractModelProvider;

  private Provider<com.lorrevik.jbook.mvp.contract.VideoPlayerContract.View2> uploadContractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CourseUploadPresenter> presenterProvider;

  private Provider<com.qmuiteam.qmui.widget.dialog.b_2> dialogProvider;

  private Provider<Course> courseProvider;

  /**
   * Only built through Builder.build(), after both inputs were checked.
   */
  private UploadOnlineCourseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep the assignment order. Factories capture the provider references given to create(), so a
   * provider used before it is assigned would be captured as null and fail on the first get().
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Memoized: one CourseModel per component instance.
    this.courseModelProvider = DoubleCheck.provider(CourseModel_Factory.create(imageLoaderProvider));
    this.uploadContractModelProvider = DoubleCheck.provider(OnlinePresenterFactory.create(builder.onlineCourseModule, courseModelProvider));
    this.uploadContractViewProvider = DoubleCheck.provider(OnlineViewFactory.create(builder.onlineCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter receives no Course or dialog; those are injected only into the fragment.
    this.presenterProvider = DoubleCheck.provider(CourseUploadPresenter_Factory.create(uploadContractModelProvider, uploadContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.dialogProvider = DoubleCheck.provider(OnlineDialogFactory.create(builder.onlineCourseModule));
    this.courseProvider = DoubleCheck.provider(OnlineCourseFactory.create(builder.onlineCourseModule));
  }

  @Override
  public void inject(UploadOnlineCourseFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Presenter first, then dialog and Course. Injecting twice with the same component yields the
   * same cached objects. Returns the instance it was given.
   */
  private UploadOnlineCourseFragment injectFragment(UploadOnlineCourseFragment instance) {
    com.jess.arms.a.e.a(instance, presenterProvider.get());
    UploadOnlineCourseFragment_MembersInjector.injectDialog(instance, dialogProvider.get());
    UploadOnlineCourseFragment_MembersInjector.injectCourse(instance, courseProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component are mandatory, checked for null in the setters and for
   * presence in build().
   */
  public static final class Builder {
    private OnlineCourseModule onlineCourseModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public UploadOnlineCourseFragmentInjector build() {
      // Reached only when the setter was never called; a null argument already throws there.
      if(onlineCourseModule == null) {
        throw new IllegalStateException(OnlineCourseModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new UploadOnlineCourseComponentImpl(this);
    }

    public Builder onlineCourseModule(OnlineCourseModule onlineCourseModule) {
      // A later call replaces the earlier module.
      this.onlineCourseModule = Preconditions.checkNotNull(onlineCourseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that fetch app-wide dependencies from the app component.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j get() {
      // A null from the app component is reported here as a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
