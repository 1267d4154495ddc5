/*
 * Declares a view that reports a sent comment or an error string and has two ways to hide loading,
 * and a model with one chapter query and three create calls keyed by basicdataId and
 * courseBasicId.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface CommentContract {
  interface View2 extends IView {
    void showCommentSent(String info);

    void showError(String error);

    void hideLoading();

    void dismissLoading();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findCourseChapter(String basicId);

    Observable<BaseRes<String>> createCourseCollect(String basicdataId, String courseBasicId, String status);

    Observable<BaseRes<String>> createCourseStudy(String basicdataId, String courseBasicId, String status);

    /**
     * Unlike the other two create calls, this one takes a sign-up name and phone instead of a
     * status string.
     */
    Observable<BaseRes<String>> createCourseSignUp(String basicdataId, String courseBasicId, String signUpName, String signUpPhone);
  }
}
