/*
 * Retrofit endpoints that list a course's comments page by page and post a new comment. Each
 * argument becomes one form-encoded field.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 评论
 */
public interface CourseCommentService{
   
   /**
    * offset and limit are ints and are sent as their decimal text.
    */
   @FormUrlEncoded
   @POST("course/findCourseComment")
   Observable<BaseRes<Object>> findCourseComments(
           @Field("courseBasicId") String courseBasicId,
           @Field("offset") int offset,
           @Field("limit") int limit);
   
   /**
    * toUid is a plain field. Retrofit leaves out any field whose value is null.
    */
   @FormUrlEncoded
   @POST("course/createCourseComment")
   Observable<BaseRes<String>> createCourseComment(
           @Field("basicdataId") String basicdataId,
           @Field("courseBasicId") String courseBasicId,
           @Field("toUid") String toUid,
           @Field("content") String content
   );
}
