/*
 * Creates and lists the current user's video folders through the BookDetailContract model, and
 * keeps the injected VideoFolderAdapter in step with the results. Both requests run on the io
 * scheduler and are retried by RetryWithDelay. They show a progress indicator while running,
 * deliver results on the main thread and stay bound to the view's lifecycle. A response code of 1
 * counts as success: a loaded list replaces the adapter's data, while a newly created folder is
 * inserted at the top of it. Stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.BookDetailContract;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyVideoFolderPresenter extends BasePresenter<BookDetailContract.Model, BookDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    /**
     * Supplies the basicdataId sent with each folder creation request.
     */
    @Inject
    User currentUser;
    /**
     * The presenter edits this adapter's data itself, so its changes appear only if the view
     * displays this same instance.
     */
    @Inject
    VideoFolderAdapter folderAdapter;

    @Inject
    public MyVideoFolderPresenter(BookDetailContract.Model model, BookDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Sends a JSON body with keys basicdataId and fileName to createCourseFile. For example, name
     * "Math" is sent as fileName "Math" together with the current user's basicdataId.
     */
    public void createFolder(String name) {
        JSONObject param = new JSONObject();
        param.put("basicdataId", currentUser.getBasicdataId());
        param.put("fileName", name);
        // The io subscribeOn is nearest the source, so the request runs on io. The later
        // mainThread subscribeOn makes doOnSubscribe, and with it showProgress, run on the main
        // thread. RetryWithDelay resubscribes up to 3 times with a 2 second wait between tries
        // before the error reaches the subscriber.
        mModel.createCourseFile(param.toJSONString())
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
                        handleCreateResponse(response);
                    }

                    public void handleCreateResponse(BaseRes<Object> response) {
                        // A code of 1 means success; any other code carries the error text in
                        // data, which may be null.
                        if (response.getCode() == 1) {
                            // The untyped data is written back to JSON text and parsed again, so
                            // that it becomes a typed VideoFolder.
                            VideoFolder folder = JSON.parseObject(JSON.toJSONString(response.getData()), VideoFolder.class);
                            // Inserting at index 0 puts the new folder first. notifyDataSetChanged
                            // then redraws the whole list, and the empty view is hidden because
                            // the list now holds at least one item.
                            folderAdapter.getData().add(0, folder);
                            folderAdapter.notifyDataSetChanged();
                            mRootView.hideEmptyView();
                        } else {
                            // When the code is not 1 and data is null, the view gets no message.
                            if (response.getData() != null) {
                                mRootView.showMessage(response.getData().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the folders for the given status; hideEmptyView marks a non-empty list and
     * showEmptyView marks an empty list or a failure.
     */
    public void loadVideoFolders(String status) {
        // The status string is passed to findCourseFile unchanged.
        mModel.findCourseFile(status)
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
                        handleLoadResponse(response);
                    }

                    public void handleLoadResponse(BaseRes<Object> response) {
                        if (response.getCode() == 1) {
                            // If the parsed list counts as empty by CommonUtils.isListEmpty,
                            // setNewData is skipped. The adapter's earlier rows then stay in
                            // place, and only the empty view is shown.
                            List<VideoFolder> folderList = JSON.parseArray(JSON.toJSONString(response.getData()), VideoFolder.class);
                            if (CommonUtils.isListEmpty(folderList)) {
                                mRootView.showEmptyView();
                            } else {
                                // setNewData replaces the adapter's whole list rather than
                                // appending to it.
                                folderAdapter.setNewData(folderList);
                                mRootView.hideEmptyView();
                            }
                        } else {
                            if (response.getData() != null) {
                                mRootView.showMessage(response.getData().toString());
                            }
                            // The empty view is shown for any code other than 1, even when no
                            // message was shown.
                            mRootView.showEmptyView();
                        }
                    }
                });
    }

    /**
     * After the base cleanup, only these three references are cleared; currentUser and
     * folderAdapter keep theirs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
