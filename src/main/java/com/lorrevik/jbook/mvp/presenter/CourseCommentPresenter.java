/*
 * Publishes course comments and pages through existing ones into a shared list. The comments list
 * and its adapter are fields set from outside. publishComment appends a locally built entry after
 * a successful post, while loadComments appends a page of server results and advances pageIndex.
 * Both then notify the adapter so the list redraws.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CourseCommentPresenter extends BasePresenter<CourseContract.Model, CourseContract.View2> {

  RxErrorHandler errorHandler;
  com.jess.arms.integration.AppManager appManager;
  Application application;
  /**
   * Supplies the basicdataId sent with a new comment and the head picture and nickname shown on
   * it, so it must be set before publishComment runs.
   */
  User user;
  List<CourseComment> comments;
  CourseCommentAdapter adapter;
  /**
   * Counts pages loaded successfully; it only moves forward, so repeated loadComments calls fetch
   * successive pages.
   */
  private int pageIndex = 0;
  private int pageSize = 10;

  public CourseCommentPresenter(CourseContract.Model model, CourseContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * The server message is shown whatever the code. On a code of 1 the new comment is added at the
   * end of the list, built from the typed content, the user's details and the current time rather
   * than by reloading.
   */
  public void publishComment(String courseId, String commentId,
      String content) {
    mModel.createCourseComment(user.getBasicdataId(), courseId, commentId, content)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.dismissLoading())
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
          @Override public void onNext(BaseRes<String> res) {
            handleResponse(res);
          }

          public void handleResponse(BaseRes<String> res) {
            mRootView.showMessage(res.getData());
            if (res.getCode() == 1){
              mRootView.hideLoading();
              CourseComment comment = new CourseComment();
              comment.setContent(content);
              comment.setHeadPic(user.getHeadPic());
              comment.setCtime(System.currentTimeMillis());
              comment.setNickname(user.getNickname());
              comments.add(comment);
              adapter.notifyDataSetChanged();
            }
          }
        });
  }

  /**
   * Shows no loading indicator; showEmpty runs after the stream ends, whether by success or by
   * error. With pageSize 10, a third call after two successful loads asks for offset 20. A code
   * other than 1 leaves pageIndex unchanged, so the same page is requested again next time.
   */
  public void loadComments(String courseId) {
    // offset is pageIndex * pageSize
    mModel.findCourseComments(courseId, pageIndex * pageSize, pageSize)
        .retryWhen(new RetryWithDelay(3, 2))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.showEmpty())
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
          @Override public void onNext(BaseRes<Object> res) {
            handleResponse(res);
          }

          public void handleResponse(BaseRes<Object> res) {
            if (res.getCode() == 1){
              // The untyped data is written back to JSON text and then parsed as a list of
              // CourseComment.
              String jsonData = JSON.toJSONString(res.getData());
              List<CourseComment> list = JSON.parseArray(jsonData, CourseComment.class);
              comments.addAll(list);
              pageIndex++;
              adapter.notifyDataSetChanged();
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
