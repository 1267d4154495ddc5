/*
 * Retrofit declarations for course data. Lookups cover course basics, videos, files, favourites, a
 * user's courses, study records, chapters and recommendations. Creates cover basics, videos,
 * files, favourites, study records and sign-ups. Every call is a form-encoded POST, and paging and
 * filter values travel as strings. Lookups return BaseRes<Object>, so callers interpret the
 * payload themselves, while most creates return BaseRes<String>. findCourseChapter keys on basicId
 * rather than basicdataId, and findPreferredCourse uses the template path.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 课程相关
 */
public interface CourseService {

   /**
    * 课程基本信息
    */
   @FormUrlEncoded
   @POST("course/findCourseBasic")
   Observable<BaseRes<Object>> findCourseBasic(
           @Field("basicdataId") String basicdataId,
           @Field("grade") String grade,
           @Field("subject") String subject,
           @Field("offset") String offset,
           @Field("limit") String limit,
           @Field("sortFiled") String sortFiled,
           @Field("startPrice") String startPrice,
           @Field("endPrice") String endPrice,
           @Field("sortType") String sortType,
           @Field("courseType") String courseType);

   /**
    * 创建课程基本信息
    */
   @FormUrlEncoded
   @POST("course/createCourseBasic")
   Observable<BaseRes<String>> createCourseBasic(
           @Field("jsonObject") String jsonObject
   );

   /**
    * 课程视频
    */
   @FormUrlEncoded
   @POST("course/findCourseVideo")
   Observable<BaseRes<Object>> findCourseVideo(
           @Field("basicdataId") String basicdataId,
           @Field("fileId") String fileId
   );

   /**
    * The whole video record is sent as one pre-serialised JSON string in the jsonObject field, the
    * same pattern used by createCourseBasic and createCourseFile.
    */
   @FormUrlEncoded
   @POST("course/createCourseVideo")
   Observable<BaseRes<String>> createCourseVideo(
           @Field("jsonObject") String jsonObject
   );

   /**
    * 课程附件
    */
   @FormUrlEncoded
   @POST("course/findCourseFile")
   Observable<BaseRes<Object>> findCourseFile(
           @Field("basicdataId") String basicdataId
   );

   /**
    * Unlike the other create calls, this result is typed BaseRes<Object>, not BaseRes<String>.
    */
   @FormUrlEncoded
   @POST("course/createCourseFile")
   Observable<BaseRes<Object>> createCourseFile(
           @Field("jsonObject") String jsonObject
   );

   /**
    * 课程收藏
    */
   @FormUrlEncoded
   @POST("course/findCourseCollect")
   Observable<BaseRes<Object>> findCourseCollect(
           @Field("basicdataId") String basicdataId,
           @Field("offset") String offset,
           @Field("limit") String limit
   );

   /**
    * status is sent as text, exactly as the caller passes it, together with the two ids.
    */
   @FormUrlEncoded
   @POST("course/createCourseCollect")
   Observable<BaseRes<String>> createCourseCollect(
           @Field("basicdataId") String basicdataId,
           @Field("courseBasicId") String courseBasicId,
           @Field("status") String status
   );

   /**
    * 我的课程
    */
   @FormUrlEncoded
   @POST("course/findUserCourseBasic")
   Observable<BaseRes<Object>> findUserCourseBasic(
           @Field("basicdataId") String basicdataId,
           @Field("offset") String offset,
           @Field("limit") String limit
   );

   /**
    * 课程学习记录
    */
   @FormUrlEncoded
   @POST("course/findCourseStudy")
   Observable<BaseRes<Object>> findCourseStudy(
           @Field("basicdataId") String basicdataId,
           @Field("offset") String offset,
           @Field("limit") String limit
   );

   /**
    * Uses the same field set as createCourseCollect but posts to the study-record path. Retrofit
    * omits a field whose value is null, so a null status is not sent at all.
    */
   @FormUrlEncoded
   @POST("course/createCourseStudy")
   Observable<BaseRes<String>> createCourseStudy(
           @Field("basicdataId") String basicdataId,
           @Field("courseBasicId") String courseBasicId,
           @Field("status") String status
   );

   /**
    * 课程章节
    */
   @FormUrlEncoded
   @POST("course/findCourseChapter")
   Observable<BaseRes<Object>> findCourseChapter(
           @Field("basicId") String basicId
   );

   /**
    * 课程报名
    */
   @FormUrlEncoded
   @POST("course/createCourseSignUp")
   Observable<BaseRes<String>> createCourseSignUp(
           @Field("basicdataId") String basicdataId,
           @Field("courseBasicId") String courseBasicId,
           @Field("signUpName") String signUpName,
           @Field("signUpPhone") String signUpPhone
   );

   /**
    * 推荐的课程
    *
    * @param basicdataId 用户基本信息ID
    * @param offset      偏移量
    * @param limit       每页条数
    */
   @FormUrlEncoded
   @POST("template/findPreferredCourse")
   Observable<BaseRes<Object>> findPreferredCourse(
           @Field("basicdataId") String basicdataId,
           @Field("offset") String offset,
           @Field("limit") String limit);


}
