/*
 * Yields the ScanContract.Model for the school-course screen. providePresenter() takes a
 * SchoolCourseModel from the injected provider and passes it through SchoolCourseModule.bindModel,
 * which returns the same object under the contract type; get() forwards to providePresenter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.model.SchoolCourseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCoursePresenterFactory implements Factory {
    private final SchoolCourseModule module;
    private final Provider<SchoolCourseModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public SchoolCoursePresenterFactory(SchoolCourseModule module, Provider<SchoolCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ScanContract.Model providePresenter() {
        // A null from the provider leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCoursePresenterFactory create(SchoolCourseModule module, Provider<SchoolCourseModel> modelProvider) {
        return new SchoolCoursePresenterFactory(module, modelProvider);
    }
}
