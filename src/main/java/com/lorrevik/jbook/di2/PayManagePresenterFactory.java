/*
 * Supplies the MessageContract.Model for the pay-management screen. providePresenter() takes a
 * PayManageModel from the provider and returns it through PayManageModule.bindModel, which only
 * changes its static type; get() forwards to providePresenter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.MessageContract;
import com.lorrevik.jbook.mvp.model.PayManageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayManagePresenterFactory implements Factory {
    private final PayManageModule module;
    /**
     * Queried on every providePresenter() call.
     */
    private final Provider<PayManageModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PayManagePresenterFactory(PayManageModule module, Provider<PayManageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public MessageContract.Model providePresenter() {
        // The provider's result is returned as it is, so a null from it ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayManagePresenterFactory create(PayManageModule module, Provider<PayManageModel> modelProvider) {
        return new PayManagePresenterFactory(module, modelProvider);
    }
}
