/*
 * Backs the course detail screen: it loads a course's chapters and records collect, study and
 * sign-up actions for a user. Each method forwards its arguments unchanged to CourseService from
 * the repository manager and returns a cold Observable, so no request runs until a presenter
 * subscribes.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.CommentContract;

import io.reactivex.Observable;

/**
 * 课程详情
 */

public class CourseContentModel extends BaseModel implements CommentContract.Model {
    public CourseContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<Object>> findCourseChapter(String basicId) {
        // Chapters come back as an untyped Object payload for the caller to parse.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseChapter(basicId);
    }

    @Override
    public Observable<BaseRes<String>> createCourseCollect(String basicdataId, String courseBasicId, String status) {
        // status is passed through as text with no check here; createCourseStudy below takes the
        // same three arguments.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseCollect(basicdataId, courseBasicId, status);
    }

    @Override
    public Observable<BaseRes<String>> createCourseStudy(String basicdataId, String courseBasicId, String status) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseStudy(basicdataId, courseBasicId, status);
    }

    @Override
    public Observable<BaseRes<String>> createCourseSignUp(String basicdataId, String courseBasicId, String signUpName, String signUpPhone) {
        // The sign-up name and phone go out as given, unchecked.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseSignUp(basicdataId, courseBasicId, signUpName, signUpPhone);
    }
}
