/*
 * Stores a HistoryContract.View2 for its factories. It binds PrivacyMangeModel as the
 * HistoryContract.Model by returning the given instance unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.HistoryContract;
import com.lorrevik.jbook.mvp.model.PrivacyMangeModel;

public class PrivacyManageModule {
    private HistoryContract.View2 view;

    public PrivacyManageModule(HistoryContract.View2 view) {
        this.view = view;
    }

    HistoryContract.View2 getView() {
        return this.view;
    }

    HistoryContract.Model bindModel(PrivacyMangeModel privacyMangeModel) {
        return privacyMangeModel;
    }
}
