/*
 * Builds the dependencies of the online course upload fragment and injects them, in the same shape
 * as the offline component but driven by an OnlineCourseModule. build() requires the module and an
 * app component. initialize() derives a cached CourseModel from the repository manager and wraps
 * it as the VideoPlayerContract Model. That Model, the View and three app-wide services go to a
 * CourseUploadPresenter, while the dialog and course come from the module. inject() sets the
 * presenter, dialog and course on the fragment, each a single cached instance per component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.di2.OnlineCourseFactory;
import com.lorrevik.jbook.di2.OnlineCourseModule;
import com.lorrevik.jbook.di2.OnlineDialogFactory;
import com.lorrevik.jbook.di2.OnlinePresenterFactory;
import com.lorrevik.jbook.di2.OnlineViewFactory;
import com.lorrevik.jbook.mvp.model.CourseModel;
import com.lorrevik.jbook.mvp.model.CourseModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadOnlineCourseComponentImpl implements UploadOnlineCourseFragmentInjector {
  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so every contract Model request within this component is built from one CourseModel.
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
   * Private; build() is the only path here, and it has already verified both inputs.
   */
  private UploadOnlineCourseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines must stay in dependency order, because each factory keeps the provider field as it is at
   * that moment. For example, the contract Model line needs courseModelProvider already assigned.
   * The error handler, app manager and application providers are not cached and ask the app
   * component each time.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.courseModelProvider = DoubleCheck.provider(CourseModelFactory.create(imageLoaderProvider));
    // OnlinePresenterFactory combines the module with the cached CourseModel to supply the
    // contract Model the presenter consumes.
    this.uploadContractModelProvider = DoubleCheck.provider(OnlinePresenterFactory.create(builder.onlineCourseModule, courseModelProvider));
    this.uploadContractViewProvider = DoubleCheck.provider(OnlineViewFactory.create(builder.onlineCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Uses the same presenter factory as the offline component; only the Model and View providers
    // differ.
    this.presenterProvider = DoubleCheck.provider(CourseUploadPresenterFactory.create(uploadContractModelProvider, uploadContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.dialogProvider = DoubleCheck.provider(OnlineDialogFactory.create(builder.onlineCourseModule));
    this.courseProvider = DoubleCheck.provider(OnlineCourseFactory.create(builder.onlineCourseModule));
  }

  @Override
  public void inject(UploadOnlineCourseFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter via the base fragment's members injector, then the dialog and course.
   * Because all three are cached, injecting again with this component yields the same instances.
   */
  private UploadOnlineCourseFragment injectFragment(UploadOnlineCourseFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragmentInjector.injectDialog(instance, dialogProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragmentInjector.injectCourse(instance, courseProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnlineCourseModule onlineCourseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the canonical name of the first missing input, checking
     * the module before the app component.
     */
    public UploadOnlineCourseFragmentInjector build() {
      if(onlineCourseModule == null) {
        throw new IllegalStateException(OnlineCourseModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UploadOnlineCourseComponentImpl(this);
    }

    /**
     * A null module fails here with NullPointerException; setting it twice keeps the second.
     */
    public Builder onlineCourseModule(OnlineCourseModule onlineCourseModule) {
      this.onlineCourseModule = Preconditions.checkNotNull(onlineCourseModule);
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

    /**
     * No caching: each call asks the app component again and throws NullPointerException with this
     * message on null.
     */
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
