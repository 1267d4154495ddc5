package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

/**
 * MVP contract for book details and their status.
 */
public interface BookDetailContract {
  interface View2 extends IView {

    void showLoading();

    void hideLoading();

    Activity provideActivity();

    /**
     * The request's loading dialog; the screens show it with showLoading/hideLoading.
     */
    default void showProgress() {
      showLoading();
    }

    default void hideProgress() {
      hideLoading();
    }

    /**
     * The empty view, shown when the folder list comes back empty.
     */
    void showEmptyView();

    void hideEmptyView();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> createCourseFile(String jsonObject);

    /**
     * Looks up the status for the user rather than for the book.
     */
    Observable<BaseRes<Object>> findCourseFile(String basicdataId);
  }
}
