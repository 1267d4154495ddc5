/*
 * Presenter for the MessageContract model and view. It holds an injected error handler,
 * Application, image loader and AppManager but issues no requests. Its only behaviour is to clear
 * those references in onDestroy, after the base class's own cleanup.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.mvp.contract.MessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PayManagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public PayManagePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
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
