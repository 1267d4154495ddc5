package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.TransactionRecordContract;
import com.lorrevik.jbook.mvp.model.TransactionRecordModel;

/**
 * Keeps the transaction record view and exposes the model as its contract type. Its methods are
 * package-private.
 */
public class TransactionRecordModule {

    private TransactionRecordContract.View2 view;

    public TransactionRecordModule(TransactionRecordContract.View2 view) {
        this.view = view;
    }

    TransactionRecordContract.View2 getView() {
        return view;
    }

    /**
     * Returns the model unchanged, typed as the contract interface.
     */
    TransactionRecordContract.Model providePresenter(TransactionRecordModel model) {
        return model;
    }
}
