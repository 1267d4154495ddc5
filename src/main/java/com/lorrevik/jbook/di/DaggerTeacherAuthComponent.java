package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.di2.TeacherAuthFactory;
import com.lorrevik.jbook.di.module.TeacherAuthFirstModelProviderFactory;
import com.lorrevik.jbook.di2.TeacherAuthFirstModule;
import com.lorrevik.jbook.di2.TeacherAuthFirstViewFactory;
import com.lorrevik.jbook.di2.TeacherAuthLoadingDialogFactory;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModel;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModelFactory;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthFisrtPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragment_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for a TeacherAuthFragment from a TeacherAuthFirstModule and an app component.
 * Get an instance only through builder().
 */
public final class DaggerTeacherAuthComponent implements TeacherAuthFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private javax.a.a_2<TeacherAuthFirstModel> teacherAuthModelProvider;

  private javax.a.a_2<TeacherAuthContract.Model> teacherAuthContractModelProvider;

  private javax.a.a_2<TeacherAuthContract.View> teacherAuthViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<TeacherAuthFisrtPresenter> presenterProvider;

  private javax.a.a_2<com.qmuiteam.qmui.widget.dialog.b_2> dialogProvider;

  private javax.a.a_2<TeacherAuth> teacherAuthProvider;

  private DaggerTeacherAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before the factory calls that take it. Moving an assignment below its
   * first use would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model takes only the repository manager, unlike the models that also take Gson and
    // Application.
    this.teacherAuthModelProvider =
        b.a.a_2.a(TeacherAuthFirstModelFactory.create(repositoryManagerProvider));
    // The contract model needs the concrete model provider assigned on the line above.
    this.teacherAuthContractModelProvider =
        b.a.a_2.a(
            TeacherAuthFirstModelProviderFactory.create(
                builder.teacherAuthModule, teacherAuthModelProvider));
    this.teacherAuthViewProvider =
        b.a.a_2.a(TeacherAuthFirstViewFactory.create(builder.teacherAuthModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The five providers are matched by position to TeacherAuthFirstPresenterFactory.create. Here
    // the app manager comes before Application, which differs from the TabIndex and
    // TransactionRecord presenters.
    this.presenterProvider =
        b.a.a_2.a(
            com.lorrevik.jbook.mvp.presenter.TeacherAuthFirstPresenterFactory.create(
                teacherAuthContractModelProvider,
                teacherAuthViewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // The dialog and the TeacherAuth value come from the module alone. They are used only when the
    // fragment is filled in, so their place after the presenter does not matter.
    this.dialogProvider =
        b.a.a_2.a(TeacherAuthLoadingDialogFactory.create(builder.teacherAuthModule));
    this.teacherAuthProvider =
        b.a.a_2.a(TeacherAuthFactory.create(builder.teacherAuthModule));
  }

  @Override
  public void inject(TeacherAuthFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is handed over first, then the dialog and the TeacherAuth value. Each b() call
   * happens at injection time, not at build time.
   */
  private TeacherAuthFragment injectFragment(TeacherAuthFragment instance) {
    com.jess.arms.a.e.a(instance, presenterProvider.b());
    TeacherAuthFragment_MembersInjector.injectDialog(instance, dialogProvider.b());
    TeacherAuthFragment_MembersInjector.injectTeacherAuth(instance, teacherAuthProvider.b());
    return instance;
  }

  public static final class Builder {
    private TeacherAuthFirstModule teacherAuthModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component must be set. The module is checked first, so its name
     * appears in the exception when both are missing.
     */
    public TeacherAuthFragmentInjector build() {
      if (teacherAuthModule == null) {
        throw new IllegalStateException(TeacherAuthFirstModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherAuthComponent(this);
    }

    /**
     * The builder method is named teacherAuthModule, but it takes a TeacherAuthFirstModule.
     */
    public Builder teacherAuthModule(TeacherAuthFirstModule teacherAuthModule) {
      this.teacherAuthModule = b.a.d_2.a(teacherAuthModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.c() each time b() is called.
   */
  private static class RepositoryManagerProvider implements javax.a.a_2<com.jess.arms.c.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.j b() {
      return b.a.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.a() each time b() is called.
   */
  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return b.a.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.d() each time b() is called.
   */
  private static class ErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return b.a.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.b() each time b() is called.
   */
  private static class AppManagerProvider implements javax.a.a_2<com.jess.arms.c.d_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d_2 b() {
      return b.a.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
