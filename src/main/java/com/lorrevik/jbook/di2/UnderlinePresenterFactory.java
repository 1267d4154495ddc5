/*
 * Produces the VideoPlayerContract.Model for the underline-course screen by taking a CourseModel
 * from the injected provider and passing it through UnderlineCourseModule.bindModel. get()
 * forwards to providePresenter(), and the module and provider are fixed at construction.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.mvp.model.CourseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnderlinePresenterFactory implements Factory {
    private final UnderlineCourseModule module;
    /**
     * Asked once per providePresenter() call.
     */
    private final Provider<CourseModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public UnderlinePresenterFactory(UnderlineCourseModule module, Provider<CourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public VideoPlayerContract.Model providePresenter() {
        // The value returned is the CourseModel itself, not a presenter. A null from the provider
        // causes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnderlinePresenterFactory create(UnderlineCourseModule module, Provider<CourseModel> modelProvider) {
        return new UnderlinePresenterFactory(module, modelProvider);
    }
}
