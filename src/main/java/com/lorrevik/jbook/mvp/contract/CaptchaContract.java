/*
 * Declares a view that shows a countdown number and a result code with its message, and a model
 * that posts a JSON string and emits BaseRes<String>.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface CaptchaContract {
  interface View2 extends IView {
    void showCountdown(int count);

    void showCaptchaResult(int code, String message);

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> createTeacherCertified(String jsonObject);
  }
}
