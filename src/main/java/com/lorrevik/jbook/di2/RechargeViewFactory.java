/*
 * Exposes the FeedbackContract.View2 held by a RechargeModule through get() and provideView(),
 * each reading the module's view afresh.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeViewFactory implements Factory {
    private final RechargeModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public RechargeViewFactory(RechargeModule module) {
        this.module = module;
    }

    public FeedbackContract.View2 provideView() {
        // A null view becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeViewFactory create(RechargeModule module) {
        return new RechargeViewFactory(module);
    }
}
