/*
 * Presenter for the FeedbackContract model and view. It holds an injected error handler,
 * Application, image loader and AppManager and starts no requests. Its only work is clearing those
 * four references in onDestroy, after the base class's cleanup.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.mvp.contract.FeedbackContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值
 */
public class RechargePresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public RechargePresenter(FeedbackContract.Model model, FeedbackContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
