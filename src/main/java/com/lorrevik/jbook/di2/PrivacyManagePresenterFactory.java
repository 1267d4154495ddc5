/*
 * Provides the HistoryContract.Model for the privacy-management screen. Each providePresenter()
 * call takes a PrivacyMangeModel from the provider and passes it through
 * PrivacyManageModule.bindModel, which hands the same object back under the contract type. The
 * result is then checked for null, and get() just forwards.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.HistoryContract;
import com.lorrevik.jbook.mvp.model.PrivacyMangeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyManagePresenterFactory implements Factory {
    private final PrivacyManageModule module;
    /**
     * Asked once per providePresenter() call.
     */
    private final Provider<PrivacyMangeModel> modelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PrivacyManagePresenterFactory(PrivacyManageModule module, Provider<PrivacyMangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public HistoryContract.Model providePresenter() {
        // A null from the provider becomes a NullPointerException here.
        return Preconditions.checkNotNull(this.module.bindModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PrivacyManagePresenterFactory create(PrivacyManageModule module, Provider<PrivacyMangeModel> modelProvider) {
        return new PrivacyManagePresenterFactory(module, modelProvider);
    }
}
