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
    public Observable<BaseRes<String>> requestWechatToken(String bindPhone) {
        // Despite its name, this asks LoginService for a verify code for bindPhone, not a WeChat
        // token.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).obtainVerifyCode(bindPhone);
    }


    @Override
    public Observable<JSONObject> requestWechatAuth(String sourceId, String accessToken) {
        // The auth request goes to getWeiboUserShow and yields a raw JSONObject rather than a
        // BaseRes wrapper.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWeiboUserShow(sourceId, accessToken);
    }

    @Override
    public Observable<WechatUserInfo> requestWechatUserInfo(String accessToken, String openId) {
        // Returns WechatUserInfo directly, unwrapped, so callers handle the bare entity.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWechatUserInfo(accessToken, openId);
    }


    @Override
    public Observable<WechatAuth> requestWechatUserAuth(String appId, String secret, String code, String grantType) {
        // Exchanges appId, secret, authorization code and grant type for a WechatAuth via
        // getWechatAccessToken.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWechatAccessToken(appId, secret, code, grantType);
    }

    @Override
    public Observable<BaseRes<Object>> bindWechat(String appId, String secret, String code, String grantType) {
        // bindWechat calls LoginService.login with the same four arguments as the access-token
        // request.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(appId, secret, code, grantType);
    }
}
