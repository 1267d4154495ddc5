/*
 * Holds a PlaceholderContract.View2 and exposes it along with the PlaceholderContract.Model
 * binding, which is the given TransactionRecordModel returned unchanged. Both methods are
 * package-private, so only code in this package can call them.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PlaceholderContract;
import com.lorrevik.jbook.mvp.model.TransactionRecordModel;

public class TransactionRecordModule {

    private PlaceholderContract.View2 view;

    public TransactionRecordModule(PlaceholderContract.View2 view) {
        this.view = view;
    }

    PlaceholderContract.View2 getView() {
        return view;
    }

    PlaceholderContract.Model providePresenter(TransactionRecordModel model) {
        return model;
    }
}
