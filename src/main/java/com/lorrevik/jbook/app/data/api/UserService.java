package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 个人信息相关
 */
public interface UserService {

   /**
    * 课程年级科目字典
    */
   @POST("gradeAndSubject/find")
   Observable<BaseRes<Object>> findGradeSubjectList();

   /**
    * 创建用户
    */
   @FormUrlEncoded
   @POST("ucenter/createUser")
   Observable<BaseRes<Object>> createUser(@Field("jsonObject") String jsonObject);


}
