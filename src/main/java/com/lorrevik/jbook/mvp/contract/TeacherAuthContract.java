/*
 * Declares a view that shows a TeacherAuth and a result code with its message, and a model that
 * adds no calls to IModel.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;

public interface TeacherAuthContract {
  interface View2 extends IView {
    void showTeacherAuth(TeacherAuth teacherAuth);

    void showAuthResult(int code, String message);

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
  }
}
