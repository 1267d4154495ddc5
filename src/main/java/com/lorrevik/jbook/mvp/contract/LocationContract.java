/*
 * Declares a view that shows an address, loading, the end of refresh and its content, and a model
 * that queries by basicdataId with longitude and latitude passed as doubles.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface LocationContract {
  interface View2 extends IView {
    void showAddress(String address);

    void hideLoading();

    void showLoading();

    Activity provideActivity();

    void finishRefresh();

    void showContent();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findTemplateList(String basicdataId,double longitude,double latitude);
  }
}
