package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户信息
 */

public interface UserInfoService {

  /**
   * 完善用户基本信息
   *
   * @param jsonObject 用户对象json字符串
   * @return 操作结果
   */
  @FormUrlEncoded
  @POST("ucenter/updateUserBasicdata")
  Observable<BaseRes<String>> updateUserBasicdata(
          @Field("jsonObject") String jsonObject);

  /**
   * 绑定用户
   *
   * @param loginName      登录号
   * @param otherLoginName 待绑定的登录号
   * @param userType       User 类型
   * @return 操作结果
   */
  @FormUrlEncoded
  @POST("ucenter/bindUser")
  Observable<BaseRes<String>> bindUser(
          @Field("loginName") String loginName,
          @Field("otherLoginName") String otherLoginName,
          @Field("userType") String userType);

  /**
   * 比较绑定验证码
   *
   * @param loginName      登录号
   * @param otherLoginName 待绑定的登录号
   * @param code           验证码
   */
  @FormUrlEncoded
  @POST("ucenter/compareBindCode")
  Observable<BaseRes<String>> compareBindCode(
          @Field("loginName") String loginName,
          @Field("otherLoginName") String otherLoginName,
          @Field("code") String code);
}
