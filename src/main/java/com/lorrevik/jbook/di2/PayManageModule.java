/*
 * Keeps a MessageContract.View2 and exposes it. It binds PayManageModel as the
 * MessageContract.Model by returning the given model unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.MessageContract;
import com.lorrevik.jbook.mvp.model.PayManageModel;

public class PayManageModule {
    private MessageContract.View2 view;

    public PayManageModule(MessageContract.View2 view) {
        this.view = view;
    }

    MessageContract.View2 getView() {
        return this.view;
    }

    MessageContract.Model bindModel(PayManageModel payManageModel) {
        return payManageModel;
    }
}
