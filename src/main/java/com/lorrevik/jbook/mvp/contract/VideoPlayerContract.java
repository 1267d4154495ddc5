/*
 * Declares a view that reports int progress and exposes its video View, its controller View and
 * its Activity, and a model that posts a JSON string and emits BaseRes<String>.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface VideoPlayerContract {
  interface View2 extends IView {
    void showProgress(int progress);

    View getVideoView();

    View getControllerView();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> createCourseBasic(String jsonObject);
  }
}
