/*
 * Declares a view that shows long progress, WeChat token and profile fields and errors, and a
 * model that mixes app calls wrapped in BaseRes with WeChat and Weibo calls that emit a bare
 * JSONObject, WechatAuth or WechatUserInfo.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.WechatAuth;
import com.lorrevik.jbook.app.data.entity.WechatUserInfo;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface WechatLoginContract {
  interface View2 extends IView {

    void showProgress(long progress);

    void showWechatInfo(String accessToken, String refreshToken, String openid, String nickname, String headimgurl);

    Activity provideActivity();

    void hideLoading();

    void showError();

    void hideProgress();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> obtainVerifyCode(String phone);

    Observable<JSONObject> getWeiboUserShow(String accessToken, String uid);

    /**
     * Emits the WechatAuth entity directly rather than a BaseRes, so callers read it without the
     * app's response wrapper.
     */
    Observable<WechatAuth> getWechatAccessToken(String appId, String secret, String grantType, String code);

    Observable<WechatUserInfo> getWechatUserInfo(String accessToken, String openId);

    /**
     * Login sends the user type, login name, code and an extra JSON string in one call.
     */
    Observable<BaseRes<Object>> login(String userType, String loginName, String code, String jsonObject);
  }
}
