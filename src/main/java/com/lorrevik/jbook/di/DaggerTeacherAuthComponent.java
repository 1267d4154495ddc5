/*
 * Wires the teacher-auth fragment from a TeacherAuthFirstModule and an AppComponent. initialize
 * links the repository manager, model, contract model, view, error handler, app manager and
 * application into one presenter provider. injectFragment then sets the fragment's presenter,
 * dialog and TeacherAuth. Module-backed bindings are wrapped in DoubleCheck and built once per
 * component, while the four AppComponent wrappers call the app component again on each get().
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.di2.TeacherAuthFactory;
import com.lorrevik.jbook.di2.TeacherAuthFirstPresenterFactory;
import com.lorrevik.jbook.di2.TeacherAuthFirstModule;
import com.lorrevik.jbook.di2.TeacherAuthFirstViewFactory;
import com.lorrevik.jbook.di2.TeacherAuthLoadingDialogFactory;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModel;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModelFactory;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthFisrtPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Bindings are held per instance, so one component instance hands every fragment it injects the
 * same presenter, dialog and TeacherAuth.
 */
public final class DaggerTeacherAuthComponent implements TeacherAuthFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized model built only from the repository manager; the contract model binding reads it, so
   * this must be assigned first.
   */
  private javax.inject.Provider<TeacherAuthFirstModel> teacherAuthModelProvider;

  private javax.inject.Provider<TeacherAuthContract.Model> teacherAuthContractModelProvider;

  private javax.inject.Provider<TeacherAuthContract.View2> teacherAuthViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private javax.inject.Provider<TeacherAuthFisrtPresenter> presenterProvider;

  private javax.inject.Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

  private javax.inject.Provider<TeacherAuth> teacherAuthProvider;

  private DaggerTeacherAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.teacherAuthModelProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthFirstModelFactory.create(repositoryManagerProvider));
    // The di2 factory named after the presenter yields the contract Model here. It takes the
    // module and teacherAuthModelProvider, which must already be assigned or the field would still
    // be null.
    this.teacherAuthContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            TeacherAuthFirstPresenterFactory.create(
                builder.teacherAuthModule, teacherAuthModelProvider));
    this.teacherAuthViewProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthFirstViewFactory.create(builder.teacherAuthModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Fully qualified because the imported TeacherAuthFirstPresenterFactory is the di2 class used
    // above; the two share a simple name. The five providers are positional and must follow this
    // create's parameter order.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            com.lorrevik.jbook.mvp.presenter.TeacherAuthFirstPresenterFactory.create(
                teacherAuthContractModelProvider,
                teacherAuthViewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // The dialog and TeacherAuth bindings need only the module, so they depend on nothing above
    // and are read only by injectFragment.
    this.dialogProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthLoadingDialogFactory.create(builder.teacherAuthModule));
    this.teacherAuthProvider =
        dagger.internal.DoubleCheck.provider(TeacherAuthFactory.create(builder.teacherAuthModule));
  }

  @Override
  public void inject(TeacherAuthFragment fragment) {
    injectFragment(fragment);
  }

  private TeacherAuthFragment injectFragment(TeacherAuthFragment instance) {
    // All three values are memoized. A second fragment injected by this component gets the same
    // presenter, dialog and TeacherAuth objects as the first.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragmentInjector.injectDialog(instance, dialogProvider.get());
    com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragmentInjector.injectTeacherAuth(instance, teacherAuthProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherAuthFirstModule teacherAuthModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input, checking the module first. The
     * setters already reject null, so only a setter that was never called reaches these checks.
     */
    public TeacherAuthFragmentInjector build() {
      if (teacherAuthModule == null) {
        throw new IllegalStateException(TeacherAuthFirstModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherAuthComponent(this);
    }

    /**
     * Null fails here with NullPointerException, which keeps the later null check in build for the
     * never-set case only.
     */
    public Builder teacherAuthModule(TeacherAuthFirstModule teacherAuthModule) {
      this.teacherAuthModule = dagger.internal.Preconditions.checkNotNull(teacherAuthModule);
      return this;
    }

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
      // Not cached: each get() calls repositoryManager() again, and the message is used only if
      // that call returns null.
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
      // A null from rxErrorHandler() surfaces as a NullPointerException at get() time, not when
      // the component is built.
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
      // The presenter factory receives this provider itself, so appManager() runs only when get()
      // is called.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
