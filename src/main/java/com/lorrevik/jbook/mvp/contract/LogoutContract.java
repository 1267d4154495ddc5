package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

/**
 * MVP contract for logging out; the view only needs to hide its loading state.
 */
public interface LogoutContract {
  interface View2 extends IView {
    void hideLoading();

    Activity getActivity();

    void startWelcomeFlow();

    /** The update check is over (no newer version, declined, or failed): the start goes on. */
    default void onVersionChecked() {
      startWelcomeFlow();
    }
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    /**
     * The response data is untyped because only the outcome matters.
     */
    Observable<BaseRes<Object>> findGradeSubjectList();
  }
}
