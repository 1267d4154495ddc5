/*
 * A single endpoint that posts feedback text together with basicdataId as form fields and returns
 * a string-typed BaseRes.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 意见反馈相关
 */
public interface FeedbackService {
   
   @FormUrlEncoded
   @POST("ucenter/createOpinionFeedback")
   Observable<BaseRes<String>> createOpinionFeedback
         (@Field("basicdataId") String basicdataId,
          @Field("content") String content);
}
