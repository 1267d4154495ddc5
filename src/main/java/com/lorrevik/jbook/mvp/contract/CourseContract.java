/*
 * Declares a view with empty and loading states, and a model that pages comments with int offset
 * and limit and posts a comment with a target uid and content.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface CourseContract {
  interface View2 extends IView {
    void showEmpty();

    void hideLoading();

    void dismissLoading();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findCourseComments(String courseBasicId, int offset, int limit);

    Observable<BaseRes<String>> createCourseComment(String basicdataId, String courseBasicId, String toUid, String content);
  }
}
