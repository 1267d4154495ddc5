/*
 * Declares a view that shows a result flag, hides loading and closes itself, and a model whose one
 * query takes an id with offset and limit strings.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface ChangePasswordContract {
  interface View2 extends IView {
    void showResult(boolean isEmpty);

    void finishView();

    void hideLoading();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findPreferredCourse(String basicdataId, String offset, String limit);
  }
}
