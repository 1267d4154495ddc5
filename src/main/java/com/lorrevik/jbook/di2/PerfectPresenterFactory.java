/*
 * Yields the CollectContract.Model by taking a PerfectModel from the injected provider and passing
 * it through PerfectInfoModule.bindModel, which returns the same object typed as the contract's
 * Model. get() forwards to providePresenter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CollectContract;
import com.lorrevik.jbook.mvp.model.PerfectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectPresenterFactory implements Factory {
    private final PerfectInfoModule module;
    private final Provider<PerfectModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PerfectPresenterFactory(PerfectInfoModule module, Provider<PerfectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public CollectContract.Model providePresenter() {
        // The result is the model itself, not a presenter. A null from the provider causes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerfectPresenterFactory create(PerfectInfoModule module, Provider<PerfectModel> modelProvider) {
        return new PerfectPresenterFactory(module, modelProvider);
    }
}
