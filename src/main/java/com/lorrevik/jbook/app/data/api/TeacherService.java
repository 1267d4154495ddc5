/*
 * Submits a teacher certification as one pre-serialised JSON string in the jsonObject form field
 * and returns a string-typed BaseRes.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 教师相关
 */
public interface TeacherService{
   
   @FormUrlEncoded
   @POST("teacher/createTeacherCertified")
   Observable<BaseRes<String>> createTeacherCertified
         (@Field("jsonObject") String jsonObject);
}
