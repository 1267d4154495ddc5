/*
 * Produces the VideoPlayerContract.Model for the online-course screen by pulling a CourseModel
 * from the injected provider and passing it through OnlineCourseModule.bindModel. The module and
 * the provider are fixed at construction, and get() delegates to providePresenter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.mvp.model.CourseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlinePresenterFactory implements Factory {
    private final OnlineCourseModule module;
    /**
     * Source of the CourseModel; it is asked once per providePresenter() call.
     */
    private final Provider<CourseModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public OnlinePresenterFactory(OnlineCourseModule module, Provider<CourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public VideoPlayerContract.Model providePresenter() {
        // Despite the method name, the result is the Model, not a presenter. bindModel hands back
        // the same CourseModel object, so a null from the provider surfaces here as a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OnlinePresenterFactory create(OnlineCourseModule module, Provider<CourseModel> modelProvider) {
        return new OnlinePresenterFactory(module, modelProvider);
    }
}
