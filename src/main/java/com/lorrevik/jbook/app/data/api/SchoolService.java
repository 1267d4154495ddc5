/*
 * Form-encoded POST lookups for training institutions: a list keyed by coordinates and filterType,
 * a school's details, and per-school pages of courses, style entries and teachers. All values,
 * including coordinates and paging, are passed as strings, and every result is untyped.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 教培机构相关
 */
public interface SchoolService {
   
   /**
    * Coordinates are sent as text exactly as the caller formats them. Retrofit skips null fields,
    * so null coordinates are not sent.
    */
   @FormUrlEncoded
   @POST("school/findSchoolHallList")
   Observable<BaseRes<Object>> findSchoolHallList(
         @Field("longitude") String longitude,
         @Field("latitude") String latitude,
         @Field("offset") String offset,
         @Field("limit") String limit,
         @Field("filterType") String filterType);
   
   @FormUrlEncoded
   @POST("school/findSchoolHallDetails")
   Observable<BaseRes<Object>> findSchoolHallDetails(
         @Field("basicdataId") String basicdataId,
         @Field("schoolId") String schoolId);
   
   @FormUrlEncoded
   @POST("school/findSchoolCourseList")
   Observable<BaseRes<Object>> findSchoolCourseList
         (@Field("basicdataId") String basicdataId,
          @Field("schoolId") String schoolId,
          @Field("offset") String offset,
          @Field("limit") String limit);
   
   /**
    * The style and teacher lists take only schoolId and paging, with no basicdataId, unlike the
    * details and course calls.
    */
   @FormUrlEncoded
   @POST("school/findSchoolStyle")
   Observable<BaseRes<Object>> findSchoolStyle(
           @Field("schoolId") String schoolId,
           @Field("offset") String offset,
           @Field("limit") String limit);
   
   @FormUrlEncoded
   @POST("school/findSchoolTeacherList")
   Observable<BaseRes<Object>> findSchoolTeacherList(
           @Field("schoolId") String schoolId,
           @Field("offset") String offset,
           @Field("limit") String limit);
}
