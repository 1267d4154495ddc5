/*
 * Login endpoints. Requesting a phone code and submitting a login for phone, WeChat or Weibo users
 * both go to the app server as form POSTs. Three GET calls use absolute URLs, which Retrofit uses
 * in place of the base URL, to reach the WeChat and Weibo APIs with query parameters. The Weibo
 * profile comes back as org.json.JSONObject, so it depends on a converter that can build that
 * type.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.WechatAuth;
import com.lorrevik.jbook.app.data.entity.WechatUserInfo;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录相关接口
 */
public interface LoginService{
   
   /**
    * 获取发送验证码
    *
    * @param phone 手机号码
    * @return 操作结果
    */
   @FormUrlEncoded
   @POST("ucenter/obtain")
   Observable<BaseRes<String>> obtainVerifyCode(@Field("phone") String phone);
   
   /**
    * 提交并验证（微信，微博，手机）
    *
    * @param userType   用户类型
    * @param loginName  登录号
    * @param code       验证号
    * @param jsonObject 用户对象json字符串
    */
   @FormUrlEncoded
   @POST("ucenter/login")
   Observable<BaseRes<Object>> login(
         @Field("userType") String userType,
         @Field("loginName") String loginName,
         @Field("code") String code,
         @Field("jsonObject") String jsonObject);
   
   // 微信api接口
   @GET(value = "https://api.weixin.qq.com/sns/oauth2/access_token")
   Observable<WechatAuth> getWechatAccessToken(
           @Query("appid") String appId,
           @Query("secret") String secret,
           @Query("grant_type") String grantType,
           @Query("code") String code);
   
   /**
    * The access token and open id are sent as URL query parameters, not as form fields.
    */
   @GET(value = "https://api.weixin.qq.com/sns/userinfo")
   Observable<WechatUserInfo> getWechatUserInfo(
           @Query("access_token") String accessToken,
           @Query("openid") String openId);
   
   // 微博API
   @GET(value = "https://api.weibo.com/2/users/show.json")
   Observable<JSONObject> getWeiboUserShow(
           @Query("access_token") String accessToken,
           @Query("uid") String uid);
   
}
