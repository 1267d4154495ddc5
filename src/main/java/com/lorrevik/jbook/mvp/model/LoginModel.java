/*
 * Gathers the network calls of login: requesting a verify code for a phone, reading WeChat and
 * Weibo profile data, getting a WeChat access token from a code, and logging in to the app's
 * server. Each call goes through LoginService from the repository manager and returns a cold
 * Observable.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.LoginService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.WechatAuth;
import com.lorrevik.jbook.app.data.entity.WechatUserInfo;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * 微信登录
 */
public class LoginModel extends BaseModel implements WechatLoginContract.Model {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<String>> obtainVerifyCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).obtainVerifyCode(phone);
    }


    @Override
    public Observable<JSONObject> getWeiboUserShow(String accessToken, String uid) {
        // Returns a raw JSONObject instead of a BaseRes, so the caller reads the fields itself.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWeiboUserShow(accessToken, uid);
    }

    @Override
    public Observable<WechatUserInfo> getWechatUserInfo(String accessToken, String openId) {
        // Like the token call below, this yields a plain entity with no BaseRes envelope.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWechatUserInfo(accessToken, openId);
    }


    @Override
    public Observable<WechatAuth> getWechatAccessToken(String appId, String secret, String grantType, String code) {
        // All four arguments are passed unchanged; the result is a typed WechatAuth.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWechatAccessToken(appId, secret, grantType, code);
    }

    @Override
    public Observable<BaseRes<Object>> login(String userType, String loginName, String code, String jsonObject) {
        // jsonObject carries extra login data as one String, sent along with the user type, login
        // name and code.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(userType, loginName, code, jsonObject);
    }
}
