/*
 * Fetches one school's details for the current user through the SchoolContract model and hands the
 * parsed School to the view. The request runs on io, is retried by RetryWithDelay and is bound to
 * the view's lifecycle. It calls showLoading and hideLoading around the request, where the other
 * presenters use the progress calls. A code of 1 leads to showSchool; any other code shows the
 * reply data as a message. Stream errors go through ErrorHandleSubscriber to the injected
 * RxErrorHandler.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.SchoolContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SchoolDetailsPresenter extends BasePresenter<SchoolContract.Model, SchoolContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    User currentUser;

    @Inject
    public SchoolDetailsPresenter(SchoolContract.Model model, SchoolContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The request is sent with the current user's basicdataId and the schoolId the caller passes.
     */
    public void loadSchoolDetails(String schoolId) {
        mModel.findSchoolHallDetails(currentUser.getBasicdataId(), schoolId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> response) {
                        handleSchoolResponse(response);
                    }

                    public void handleSchoolResponse(BaseRes<Object> response) {
                        if (response.getCode() == 1) {
                            // The untyped data is written back to JSON text and parsed into a
                            // typed School before it is shown.
                            School schoolInfo = JSON.parseObject(JSON.toJSONString(response.getData()), School.class);
                            mRootView.showSchool(schoolInfo);
                        } else {
                            mRootView.showMessage(response.getData().toString());
                        }
                    }
                });
    }


    /**
     * Only these four references are cleared after the base cleanup; currentUser is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
