package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di.module.TeacherAuthSecondModelProviderFactory;
import com.lorrevik.jbook.di2.TeacherAuthSecondModule;
import com.lorrevik.jbook.di2.TeacherAuthSecondViewFactory;
import com.lorrevik.jbook.mvp.contract.TeacherAuthSecondContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModel;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModelFactory;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthSecondPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthSecondFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for a TeacherAuthSecondFragment. It needs a TeacherAuthSecondModule and an
 * app component, and an instance can be had only through builder().
 */
public final class DaggerTeacherAuthSecondComponent implements TeacherAuthSecondFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private javax.a.a_2<TeacherAuthSecondModel> teacherAuthSecondModelProvider;

  private javax.a.a_2<TeacherAuthSecondContract.Model> teacherAuthSecondContractModelProvider;

  private javax.a.a_2<TeacherAuthSecondContract.View> teacherAuthSecondViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<TeacherAuthSecondPresenter> presenterProvider;

  private DaggerTeacherAuthSecondComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment comes before the calls that take it, so no factory is handed a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The second-step model takes only the repository manager.
    this.teacherAuthSecondModelProvider =
        b.a.a_2.a(TeacherAuthSecondModelFactory.create(repositoryManagerProvider));
    // The contract model depends on the concrete model provider above it and on the module.
    this.teacherAuthSecondContractModelProvider =
        b.a.a_2.a(
            TeacherAuthSecondModelProviderFactory.create(
                builder.teacherAuthSecondModule, teacherAuthSecondModelProvider));
    this.teacherAuthSecondViewProvider =
        b.a.a_2.a(TeacherAuthSecondViewFactory.create(builder.teacherAuthSecondModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The five arguments are matched by position to TeacherAuthSecondPresenterFactory.create. The
    // app manager comes before Application here.
    this.presenterProvider =
        b.a.a_2.a(
            com.lorrevik.jbook.mvp.presenter.TeacherAuthSecondPresenterFactory.create(
                teacherAuthSecondContractModelProvider,
                teacherAuthSecondViewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(TeacherAuthSecondFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter is handed to the fragment. This component provides no dialog or other
   * fields.
   */
  private TeacherAuthSecondFragment injectFragment(TeacherAuthSecondFragment instance) {
    com.jess.arms.a.e.a(instance, presenterProvider.b());
    return instance;
  }

  public static final class Builder {
    private TeacherAuthSecondModule teacherAuthSecondModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both parts are required, and the module is checked first.
     */
    public TeacherAuthSecondFragmentInjector build() {
      if (teacherAuthSecondModule == null) {
        throw new IllegalStateException(TeacherAuthSecondModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherAuthSecondComponent(this);
    }

    /**
     * The value goes through b.a.d_2.a before it is stored, and this returns this for chaining.
     */
    public Builder teacherAuthSecondModule(TeacherAuthSecondModule teacherAuthSecondModule) {
      this.teacherAuthSecondModule = b.a.d_2.a(teacherAuthSecondModule);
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
