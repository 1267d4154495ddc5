/*
 * Supplies the UploadContract.View2 that a BindPhoneModule holds. get() forwards to provideView(),
 * which asks the module for its view on every call and rejects null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneViewFactory implements Factory {
    private final BindPhoneModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public BindPhoneViewFactory(BindPhoneModule module) {
        this.module = module;
    }

    public UploadContract.View2 provideView() {
        // If the module's getView returns null, this throws a NullPointerException with this
        // message when the view is looked up, not when the factory is built.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindPhoneViewFactory create(BindPhoneModule module) {
        return new BindPhoneViewFactory(module);
    }
}
