/*
 * Stores a FeedbackContract.View2. It binds RechargeModel as the FeedbackContract.Model by
 * returning the given instance unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.FeedbackContract;
import com.lorrevik.jbook.mvp.model.RechargeModel;

public class RechargeModule {
    private FeedbackContract.View2 view;

    public RechargeModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    FeedbackContract.View2 getView() {
        return this.view;
    }

    FeedbackContract.Model bindModel(RechargeModel rechargeModel) {
        return rechargeModel;
    }
}
