/*
 * Wires the second teacher-auth fragment, whose model and view follow CaptchaContract. Builder
 * requires a TeacherAuthSecondModule and an AppComponent. initialize turns the repository manager
 * into a memoized model, takes the contract model and view from the module, and joins them with
 * three AppComponent wrappers into one presenter provider. inject sets only the fragment's
 * presenter, which DoubleCheck builds once per component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di2.TeacherAuthSecondPresenterFactory;
import com.lorrevik.jbook.di2.TeacherAuthSecondModule;
import com.lorrevik.jbook.di2.TeacherAuthSecondViewFactory;
import com.lorrevik.jbook.mvp.contract.CaptchaContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModel;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModelFactory;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthSecondPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthSecondFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single instance keeps one memoized presenter, so fragments injected by the same instance share
 * it.
 */
public final class DaggerTeacherAuthSecondComponent implements TeacherAuthSecondFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Built from the repository manager alone, once per component instance.
   */
  private javax.inject.Provider<TeacherAuthSecondModel> teacherAuthSecondModelProvider;

  private javax.inject.Provider<CaptchaContract.Model> teacherAuthSecondContractModelProvider;

  private javax.inject.Provider<CaptchaContract.View2> teacherAuthSecondViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private javax.inject.Provider<TeacherAuthSecondPresenter> presenterProvider;

  private DaggerTeacherAuthSecondComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.teacherAuthSecondModelProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthSecondModelFactory.create(repositoryManagerProvider));
    // The di2 factory named after the presenter yields the CaptchaContract.Model. It needs the
    // module and the model provider, so this assignment must follow the model's.
    this.teacherAuthSecondContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            TeacherAuthSecondPresenterFactory.create(
                builder.teacherAuthSecondModule, teacherAuthSecondModelProvider));
    this.teacherAuthSecondViewProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthSecondViewFactory.create(builder.teacherAuthSecondModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Fully qualified because the imported TeacherAuthSecondPresenterFactory is the di2 class used
    // just above. Its arguments are positional: error handler, app manager, then application.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            com.lorrevik.jbook.mvp.presenter.TeacherAuthSecondPresenterFactory.create(
                teacherAuthSecondContractModelProvider,
                teacherAuthSecondViewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(TeacherAuthSecondFragment fragment) {
    // injectFragment's return value is not used, because the fragment is changed in place.
    injectFragment(fragment);
  }

  private TeacherAuthSecondFragment injectFragment(TeacherAuthSecondFragment instance) {
    // The presenter is the only member set here. Because it is memoized, a second fragment
    // injected from this component receives the same presenter object.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherAuthSecondModule teacherAuthSecondModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent. The
     * setters throw on null, so only an unset field reaches these checks.
     */
    public TeacherAuthSecondFragmentInjector build() {
      if (teacherAuthSecondModule == null) {
        throw new IllegalStateException(TeacherAuthSecondModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherAuthSecondComponent(this);
    }

    /**
     * The value goes through Preconditions.checkNotNull before it is stored, and this returns this for chaining.
     */
    public Builder teacherAuthSecondModule(TeacherAuthSecondModule teacherAuthSecondModule) {
      this.teacherAuthSecondModule = dagger.internal.Preconditions.checkNotNull(teacherAuthSecondModule);
      return this;
    }

    /**
     * A null AppComponent is rejected here with NullPointerException instead of failing later
     * inside a provider's get().
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() each time get() is called.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Each get() calls repositoryManager() again; the message applies only to the
      // NullPointerException thrown when that call returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.application() each time get() is called.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() each time get() is called.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching: the error handler is fetched from the app component each time a consumer calls
      // get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.appManager() each time get() is called.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from appManager() surfaces as a NullPointerException at get() time, not at build
      // time.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
