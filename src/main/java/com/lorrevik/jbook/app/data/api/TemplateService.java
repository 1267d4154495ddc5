package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 模板相关
 */
public interface TemplateService{
   
   /**
    * 模板列表
    *
    * @param basicdataId 用户基本信息ID
    * @param longitude   经度
    * @param latitude    纬度
    */
   @FormUrlEncoded
   @POST("template/findTemplateList")
   Observable<BaseRes<Object>> findTemplateList(
           @Field("basicdataId") String basicdataId,
         @Field("longitude") double longitude,
         @Field("latitude") double latitude);
   
   
   
}
