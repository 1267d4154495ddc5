/*
 * Holds a CollectContract.View2 and builds from it the values the Perfect* factories request: the
 * view, a fresh PerfectInfo, a loading dialog made from the view's activity, and PerfectModel
 * bound as the CollectContract.Model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.PerfectInfo;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.CollectContract;
import com.lorrevik.jbook.mvp.model.PerfectModel;

public class PerfectInfoModule {
    private CollectContract.View2 view;

    public PerfectInfoModule(CollectContract.View2 view) {
        this.view = view;
    }

    CollectContract.View2 getView() {
        return this.view;
    }

    PerfectInfo providePerfectInfo() {
        return new PerfectInfo();
    }

    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        // Calls into the view, so the view passed to the constructor must be non-null before any
        // dialog is requested.
        return CommonUtils.createLoadingDialog(this.view.provideActivity());
    }

    CollectContract.Model bindModel(PerfectModel perfectModel) {
        return perfectModel;
    }
}
