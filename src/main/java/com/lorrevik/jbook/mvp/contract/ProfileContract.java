/*
 * Declares a view that shows an avatar string, a nickname and saving or failure states, and a
 * model with three calls that emit BaseRes<String>: a JSON update, a bind of two login names with
 * a user type, and a code comparison.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

public interface ProfileContract {
  interface View2 extends IView {

    void showAvatar(String bitmap);

    void hideLoading();

    void showSaving();
    void showSaveFailure();

    void showNickname(String nickname);

    Activity provideActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> updateUserBasicdata(String jsonObject);

    Observable<BaseRes<String>> bindUser(String loginName, String otherLoginName, String userType);

    Observable<BaseRes<String>> compareBindCode(String loginName, String otherLoginName, String code);
  }
}
