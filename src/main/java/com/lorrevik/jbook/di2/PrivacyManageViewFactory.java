/*
 * Gives out the HistoryContract.View2 held by a PrivacyManageModule. get() forwards to
 * provideView(), which reads the module's view on every call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyManageViewFactory implements Factory {
    private final PrivacyManageModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public PrivacyManageViewFactory(PrivacyManageModule module) {
        this.module = module;
    }

    public HistoryContract.View2 provideView() {
        // Throws a NullPointerException with this message when the module's view is null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PrivacyManageViewFactory create(PrivacyManageModule module) {
        return new PrivacyManageViewFactory(module);
    }
}
