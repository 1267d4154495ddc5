/*
 * Supplies the FeedbackContract.Model. providePresenter() takes a RechargeModel from the injected
 * provider and returns it through RechargeModule.bindModel, which keeps the object and only
 * changes its type; get() forwards to providePresenter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.FeedbackContract;
import com.lorrevik.jbook.mvp.model.RechargeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargePresenterFactory implements Factory {
    private final RechargeModule module;
    private final Provider<RechargeModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public RechargePresenterFactory(RechargeModule module, Provider<RechargeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public FeedbackContract.Model providePresenter() {
        // The method name says presenter, but the value is the model. A null from the provider
        // ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargePresenterFactory create(RechargeModule module, Provider<RechargeModel> modelProvider) {
        return new RechargePresenterFactory(module, modelProvider);
    }
}
