/*
 * Declares a view that shows a pay result, loading states and the end of refresh and load-more,
 * and can start an ISupportFragment, and a model that pages by longitude, latitude and a filter
 * type, all passed as strings.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface PayContract {
  interface View2 extends IView {
    void showPayResult(boolean success);

    void hideLoading();

    void showLoading();

    Activity provideActivity();

    void startPayFragment(me.yokeyword.fragmentation.ISupportFragment fragment);

    void finishRefresh();

    void finishLoadMore();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findSchoolHallList(String longitude, String latitude, String offset, String limit, String filterType);
  }
}
