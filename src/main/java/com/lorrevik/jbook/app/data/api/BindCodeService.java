package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 帐号绑定
 */
public interface BindCodeService {

   /**
    * 获取绑定手机验证码
    *
    * @param phone 手机号码
    * @return 操作结果
    */
   @FormUrlEncoded
   @POST("ucenter/bindObtain")
   Observable<BaseRes<String>> obtainBindCode(@Field("phone") String phone);
   
   
}
