/*
 * A POST with no parameters that returns the grade and subject dictionary as an untyped BaseRes.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 年级科目关联字典
 */
public interface GradeSubjectService{
   
   @POST("gradeAndSubject/find")
   Observable<BaseRes<Object>> findGradeSubjectList();

}
