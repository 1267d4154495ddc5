package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

/**
 * MVP contract for uploads: the view reports progress, the model fetches STS credentials.
 */
public interface UploadContract {
  interface View2 extends IView {
    void showProgress(long progress);

    Activity provideActivity();

    void hideLoading();
    /** Dismisses the loading dialog (hideLoading ends the code countdown). */
    void dismissLoading();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> obtainBindCode(String phone);
  }
}
