/*
 * Sends course actions for the current user (collecting a course, adding it to study, signing up)
 * and loads course chapter content. Each method makes one model request through the same chain: io
 * scheduler, up to 3 retries 2 seconds apart, and a loading indicator shown on the main thread and
 * dismissed once the stream ends. A code of 1 is success and broadcasts a result on the default
 * EventBus under a tag. Other codes show the server data as a message.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.model.CheckedLabel;
import com.lorrevik.jbook.app.model.CourseHolder;
import com.lorrevik.jbook.app.model.LabelHolder;
import com.lorrevik.jbook.app.model.ToggleInfo;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.CourseContent;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.CommentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class CourseContentPresenter
    extends BasePresenter<CommentContract.Model, CommentContract.View2> {
  RxErrorHandler errorHandler;
  com.jess.arms.integration.AppManager appManager;
  Application application;
  /**
   * Its basicdataId is sent with collect, study and sign-up requests, so it must be set before any
   * of those is called.
   */
  User user;

  public CourseContentPresenter(CommentContract.Model model, CommentContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * On success the view receives the status through showError, and a ToggleInfo tagged "collect"
   * carries the course name. It is enabled only when status equals "SUCCESS" exactly, so "success"
   * or any other value gives false.
   */
  public void collectCourse(String name, String status) {
    mModel.createCourseCollect(user.getBasicdataId(), name, status).subscribeOn(Schedulers.io())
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
            if (res.getCode() == 1){
              mRootView.showError(status);
              ToggleInfo toggleInfo = new ToggleInfo();
              toggleInfo.name = name;
              if ("SUCCESS".equals(status)){
                toggleInfo.enabled = true;
              } else {
                toggleInfo.enabled = false;
              }
              // Subscribers registered for the "collect" tag and the ToggleInfo type receive this
              // update.
              EventBus.getDefault().post(toggleInfo, "collect");
            } else {
              mRootView.showMessage(res.getData().toString());
            }
          }
        });
  }

  /**
   * Mirrors collectCourse, but it reports through showCommentSent and posts a CheckedLabel tagged
   * "addStudy". The label is checked only for a status of exactly "SUCCESS".
   */
  public void addStudy(String label, String status) {
    mModel.createCourseStudy(user.getBasicdataId(), label, status)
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
            if (res.getCode() == 1){
              mRootView.showCommentSent(status);
              CheckedLabel checkedLabel = new CheckedLabel();
              checkedLabel.label = label;
              if ("SUCCESS".equals(status)){
                checkedLabel.checked = true;
              } else {
                checkedLabel.checked = false;
              }
              EventBus.getDefault().post(checkedLabel, "addStudy");
            } else {
              mRootView.showMessage(res.getData().toString());
            }
          }
        });
  }

  /**
   * Unlike the other actions, the server message is shown for every response. A code of 1 also
   * hides loading and posts a LabelHolder carrying researchId under "signup", so listeners know
   * which researchId was signed up.
   */
  public void signUp(String researchId, String phase, String remark) {
    mModel.createCourseSignUp(user.getBasicdataId(), researchId, phase, remark)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.dismissLoading())
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
          @Override public void onNext(BaseRes<String> baseRes) {
            handleResponse(baseRes);
          }

          public void handleResponse(BaseRes<String> baseRes) {
            mRootView.showMessage(baseRes.getData().toString());
            if (baseRes.getCode() == 1){
              mRootView.hideLoading();
              LabelHolder holder = new LabelHolder();
              holder.label = researchId;
              EventBus.getDefault().post(holder, "signup");
            }
          }
        });
  }

  /**
   * Success produces nothing on the view directly; the parsed content reaches listeners only
   * through the "courseContent" event.
   */
  public void loadCourseContent(String researchId) {
    mModel.findCourseChapter(researchId)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.dismissLoading())
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
          @Override public void onNext(BaseRes<Object> res) {
            handleResponse(res);
          }

          public void handleResponse(BaseRes<Object> res) {
            if (res.getCode() == 1){
              // The untyped data is serialized to JSON text and parsed back as a CourseContent,
              // which is then wrapped in a CourseHolder for the event.
              String jsonData = JSON.toJSONString(res.getData());
              CourseContent content = JSON.parseObject(jsonData, CourseContent.class);
              CourseHolder courseHolder = new CourseHolder();
              courseHolder.course = content;
              EventBus.getDefault().post(courseHolder, "courseContent");
            } else {
              mRootView.showMessage(res.getData().toString());
            }
          }
        });
  }

  /**
   * Drops the injected references once the view is destroyed; the user field is left as it is.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.application = null;
  }
}
