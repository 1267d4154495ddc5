/*
 * Builds SchoolTeacherPresenter objects. get() hands the ModifyInfoContract model and view to the
 * constructor, then SchoolTeacherPresenterInjector sets the error handler, application, image
 * loader, app manager, TeacherAdapter2 adapter, teacher list, layout manager and user. Every get()
 * calls all ten stored providers again and returns a new presenter. Whether the adapter, list or
 * user are shared across presenters is decided by the providers, not here.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolTeacherPresenterFactory implements Factory<SchoolTeacherPresenter> {
  private final Provider<ModifyInfoContract.Model> modelProvider;

  private final Provider<ModifyInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The injector stores this adapter in the presenter's teacherAdapter field.
   */
  private final Provider<TeacherAdapter2> adapterProvider;

  /**
   * Passed on as the same list instance the provider gives, not a copy.
   */
  private final Provider<List<Teacher>> teachersProvider;

  /**
   * Uses the general RecyclerView.LayoutManager type, so any binding of that type fits.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<User> userProvider;

  public SchoolTeacherPresenterFactory(Provider<ModifyInfoContract.Model> modelProvider,
      Provider<ModifyInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<TeacherAdapter2> adapterProvider, Provider<List<Teacher>> teachersProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.teachersProvider = teachersProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userProvider = userProvider;
  }

  /**
   * Construct, then inject: the setters need a live object, so injected fields are still unset
   * while the SchoolTeacherPresenter constructor runs. A throwing provider ends get() early,
   * leaving later fields unassigned and returning nothing.
   */
  @Override
  public SchoolTeacherPresenter get() {
    SchoolTeacherPresenter instance =
        new SchoolTeacherPresenter(modelProvider.get(), viewProvider.get());
    SchoolTeacherPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SchoolTeacherPresenterInjector.setApplication(instance, applicationProvider.get());
    SchoolTeacherPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SchoolTeacherPresenterInjector.setAppManager(instance, appManagerProvider.get());
    SchoolTeacherPresenterInjector.setAdapter(instance, adapterProvider.get());
    SchoolTeacherPresenterInjector.setTeachers(instance, teachersProvider.get());
    SchoolTeacherPresenterInjector.setLayoutManager(instance, layoutManagerProvider.get());
    SchoolTeacherPresenterInjector.setUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Forwards the ten providers in constructor order. None is called until get().
   */
  public static SchoolTeacherPresenterFactory create(
      Provider<ModifyInfoContract.Model> modelProvider,
      Provider<ModifyInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<TeacherAdapter2> adapterProvider, Provider<List<Teacher>> teachersProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    return new SchoolTeacherPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, teachersProvider,
        layoutManagerProvider, userProvider);
  }
}
