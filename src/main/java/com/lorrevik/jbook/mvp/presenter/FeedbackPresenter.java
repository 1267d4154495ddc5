/*
 * Checks a feedback text and sends it, trimmed, with the current user's id to the server, then
 * shows the server's reply as a message. Loading is shown at subscription and dismissed once the
 * request ends.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    /**
     * Supplies the basicdataId; submitFeedback reads it for any non-blank text, so it must be set
     * first.
     */
    User user;

    public FeedbackPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String feedback) {
        // Blank input shows a prompt and sends nothing.
        if (CommonUtils.isBlank(feedback)) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(), R.string.input_feed_back));
            return;
        }

        // The text is trimmed only for sending; the blank check above ran on the raw text.
        mModel.createOpinionFeedback(user.getBasicdataId(), feedback.trim())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This sits before the second subscribeOn, so it runs on the main thread while
                    // the request uses io. A failed request is retried up to three times, two
                    // seconds apart.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> result) {
                        handleResponse(result);
                    }

                    public void handleResponse(BaseRes<String> result) {
                        // The server's message is shown whenever one is present, whatever the code.
                        // getData may be null, so it is checked before use.
                        if (result.getData() != null) {
                            mRootView.showMessage(result.getData().toString());
                        }
                        // On success hideLoading is called as well, besides the dismissLoading
                        // that runs after the request ends.
                        if (result.getCode() == 1) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
