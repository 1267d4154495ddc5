/*
 * Declares a view that shows a countdown and register success or error and hides loading, and a
 * model with four paged queries keyed by basicdataId, each taking offset and limit as strings and
 * emitting BaseRes<Object>.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface RegisterContract {
  interface View2 extends IView {
    void showCountdown();

    void showRegisterSuccess();

    void showRegisterError();

    void hideLoading();

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findCourseCollect(String basicdataId, String offset, String limit);

    /**
     * This query also filters by grade, subject, a start and end price and the course type, and
     * sorts by sortFiled and sortType, all passed as strings.
     */
    Observable<BaseRes<Object>> findCourseBasic(String basicdataId, String grade, String subject, String offset, String limit, String sortFiled, String startPrice, String endPrice, String sortType, String courseType);

    Observable<BaseRes<Object>> findUserCourseBasic(String basicdataId, String offset, String limit);

    Observable<BaseRes<Object>> findCourseStudy(String basicdataId, String offset, String limit);
  }
}
