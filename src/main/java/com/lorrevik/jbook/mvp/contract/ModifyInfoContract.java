/*
 * Declares a view that shows a modify result, loading, and the end of refresh and load-more, and a
 * model that pages by school id with string offset and limit.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface ModifyInfoContract {
  interface View2 extends IView {
    void showModifyResult(boolean success);

    void hideLoading();

    void showLoading();

    Activity provideActivity();

    void finishRefresh();

    void finishLoadMore();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findSchoolTeacherList(String schoolId, String offset, String limit);
  }
}
