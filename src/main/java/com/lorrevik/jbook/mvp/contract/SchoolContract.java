/*
 * Declares a view that shows one School, and a model that fetches the details for a basicdataId
 * and school id as an untyped BaseRes<Object>.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.School;

import io.reactivex.Observable;

public interface SchoolContract {
  interface View2 extends IView {
    void showSchool(School school);

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<Object>> findSchoolHallDetails(String basicdataId, String schoolId);
  }
}
