/*
 * Loads the current user's videos in one folder and removes a single video, both through
 * VideoListContract.Model. The two requests use the same pipeline: io for the call,
 * RetryWithDelay, a progress indicator, main-thread delivery and lifecycle binding. Loaded videos
 * go to the view through showVideoList rather than through an adapter held here. On a successful
 * removal, the video's local copy is deleted through VideoHelper and the updated video is handed
 * back to the view.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.config.VideoHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.VideoListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyVideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    /**
     * Its basicdataId is sent with every video list request.
     */
    @Inject
    User currentUser;

    @Inject
    public MyVideoListPresenter(VideoListContract.Model model, VideoListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads the current user's videos in folderId; an empty result calls showEmptyView, a non-empty
     * one calls hideEmptyView and then hands the list to the view.
     */
    public void loadVideos(String folderId) {
        // The request carries two values: the current user's basicdataId and the folderId the
        // caller passes.
        mModel.findCourseVideo(currentUser.getBasicdataId(), folderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> response) {
                        handleLoadResponse(response);
                    }

                    // Hides progress before the base handler processes the error. doAfterTerminate
                    // also calls hideProgress afterwards, so the view may receive it more than
                    // once per request.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideProgress();
                        super.onError(t);
                    }

                    public void handleLoadResponse(BaseRes<Object> response) {
                        // Progress is hidden here as well as in doAfterTerminate, so the indicator
                        // is gone before any result is shown.
                        mRootView.hideProgress();
                        if (response.getCode() == 1) {
                            List<Video> videoList = JSON.parseArray(JSON.toJSONString(response.getData()), Video.class);
                            if (CommonUtils.isListEmpty(videoList)) {
                                mRootView.showEmptyView();
                            } else {
                                // hideEmptyView comes before showVideoList, so the list is not
                                // drawn while the empty view is still visible.
                                mRootView.hideEmptyView();
                                mRootView.showVideoList(videoList);
                            }
                        } else {
                            // For any code other than 1, the data is shown as text and the view's
                            // current list stays as it is.
                            mRootView.showMessage(response.getData().toString());
                        }
                    }
                });
    }


    /**
     * The video's own toJSON output is sent as the request body to the model's createCourseVideo
     * call, and the reply's data is a String.
     */
    public void removeVideo(Video video) {
        mModel.createCourseVideo(video.toJSON())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> response) {
                        handleRemoveResponse(response);
                    }

                    public void handleRemoveResponse(BaseRes<String> response) {
                        // The message is shown before the code is checked, so the view gets the
                        // reply text on both success and failure.
                        mRootView.showMessage(response.getData());
                        //移除成功之后，删除本地的数据
                        if (response.getCode() == 1) {
                            // The item type is set to 1 before the local delete and the showVideo
                            // call, so the view receives the video with its updated type.
                            video.setItemType(1);
                            VideoHelper.deleteVideo(video);
                            mRootView.showVideo(video);
                        }
                    }
                });
    }


    /**
     * Only these three references are cleared after the base cleanup; currentUser is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
