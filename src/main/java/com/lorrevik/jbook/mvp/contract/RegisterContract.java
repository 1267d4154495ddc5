package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

/**
 * MVP contract for registration, including the SMS code and invitation checks.
 */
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
    /**
     * opt and type choose which kind of code the target receives.
     */
    Observable<BaseRes<Object>> requestRegisterCode(String type, String target, String opt);

    /**
     * Sends every registration field in one request; the captcha must match the code sent to
     * phone.
     */
    Observable<BaseRes<Object>> registerAccount(String account, String password, String nickname, String invitee, String invitationCode, String phone, String captcha, String province, String city, String district);

    /**
     * Validates an invitation code before registration.
     */
    Observable<BaseRes<Object>> checkInvite(String code, String category, String token);

    /**
     * Checks whether the phone number may be used for the given type.
     */
    Observable<BaseRes<Object>> checkPhone(String phone, String type, String token);
  }
}
