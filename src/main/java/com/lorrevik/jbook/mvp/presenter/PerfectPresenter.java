/*
 * Fetches the grade and subject data and submits the user's profile info through the
 * CollectContract model. When its observed lifecycle reaches ON_CREATE, it loads the grades with a
 * progress dialog. A successful, non-empty result is written to the file "gradeData.dat" through
 * AppHelper rather than passed to the view. submitPerfectInfo checks three fields locally before
 * sending anything, and on success it saves the returned User and calls hideLoading.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.PerfectInfo;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.CollectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PerfectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.integration.AppManager appManager;


    @Inject
    public PerfectPresenter(CollectContract.Model model, CollectContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs only if this presenter is registered as an observer of a Lifecycle. It then starts the
     * first grade load, with the dialog shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadGrades(true);
    }

    /**
     * isShowDialog gates both showProgress and hideProgress. A call such as loadGrades(false)
     * therefore refreshes the grade data without showing any indicator.
     */
    public void loadGrades(boolean isShowDialog) {
        mModel.findGradeSubjectList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowDialog) mRootView.showProgress();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowDialog) mRootView.hideProgress();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> response) {
                        handleGradeResponse(response);
                    }

                    public void handleGradeResponse(BaseRes<Object> response) {
                        if (response.getCode() == 1) {
                            // The parsed list is used only to test whether it is empty. What gets
                            // written to the file is the raw data serialized again, not the parsed
                            // Grade objects.
                            List<Grade> gradeList = JSON.parseArray(JSON.toJSONString(response.getData()), Grade.class);
                            if (CommonUtils.isListEmpty(gradeList)) {
                                mRootView.showError(ArmsUtils.getString(mRootView.provideActivity(),R.string.grade_data_empty));
                            } else {
                                AppHelper.write(JSON.toJSONString(response.getData()), "gradeData.dat");
                            }
                        } else {
                            // For any code other than 1, the data text is shown through showError
                            // and nothing is written to the file.
                            mRootView.showError(response.getData().toString());
                        }
                    }

                    // The base handler runs first. Then the progress is hidden, if it was shown,
                    // and the generic grade failure string is shown. doAfterTerminate also runs
                    // hideProgress after this.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowDialog) mRootView.hideProgress();
                        mRootView.showError(ArmsUtils.getString(mRootView.provideActivity(),R.string.get_grade_data_failure));
                    }
                });
    }

    /**
     * Checks run in this order: nickname, then gender, then role. Only the first blank field is
     * reported. For example, if both nickname and gender are blank, only the nickname error
     * appears, and no request is sent.
     */
    public void submitPerfectInfo(PerfectInfo perfectInfo) {
        if (CommonUtils.isBlank(perfectInfo.getNickname())) {
            mRootView.showError(ArmsUtils.getString(mRootView.provideActivity(),R.string.error_input_nickname));
            return;
        }
        if (CommonUtils.isBlank(perfectInfo.getGender())) {
            mRootView.showError(ArmsUtils.getString(mRootView.provideActivity(),R.string.error_choose_sex));
            return;
        }
        if (CommonUtils.isBlank(perfectInfo.getRole())) {
            mRootView.showError(ArmsUtils.getString(mRootView.provideActivity(),R.string.error_choose_role));
            return;
        }
        // The whole PerfectInfo object is serialized with fastjson as the request body.
        mModel.createUser(JSON.toJSONString(perfectInfo))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> response) {
                        handleSubmitResponse(response);
                    }

                    public void handleSubmitResponse(BaseRes<Object> response) {
                        // A code other than 1 has no branch, so the view gets no message; only
                        // doAfterTerminate hides the progress.
                        if (response.getCode() == 1) {
                            //存储用户信息
                            User userInfo = JSON.parseObject(JSON.toJSONString(response.getData()), User.class);
                            // The returned data is parsed into a User, and its save() runs before
                            // hideLoading signals the view.
                            userInfo.save();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Only these three references are cleared after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
