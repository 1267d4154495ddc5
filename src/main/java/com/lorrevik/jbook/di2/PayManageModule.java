package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PayManageContract;
import com.lorrevik.jbook.mvp.model.PayManageModel;

/**
 * Holds the pay management view and binds PayManageModel as its Model.
 */
public class PayManageModule {
    private PayManageContract.View view;

    public PayManageModule(PayManageContract.View view) {
        this.view = view;
    }

    PayManageContract.View getView() {
        return this.view;
    }

    /**
     * Pass-through binding; no copy is made.
     */
    PayManageContract.Model bindModel(PayManageModel payManageModel) {
        return payManageModel;
    }
}
