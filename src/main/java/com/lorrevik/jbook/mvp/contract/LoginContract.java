package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

/**
 * MVP contract for account and password login.
 */
public interface LoginContract {
  interface View2 extends IView {
    void hideLoading();
    /** Dismisses the loading dialog (hideLoading closes the screen once the feedback is accepted). */
    void dismissLoading();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    /**
     * Returns the server reply wrapped in BaseRes, with the login result carried as a String.
     */
    Observable<BaseRes<String>> createOpinionFeedback(String basicdataId, String content);
  }
}
