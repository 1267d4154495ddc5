/*
 * Posts a course comment and pages through a course's comments, forwarding every argument
 * unchanged to CourseCommentService from the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseCommentService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.CourseContract;

import io.reactivex.Observable;

/**
 * 评论我的课程
 */
public class CourseCommentModel extends BaseModel implements CourseContract.Model {
    public CourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<String>> createCourseComment(String basicdataId, String courseBasicId, String toUid, String content) {
        // No validation happens here, so null or empty ids and content go out as given.
        return mRepositoryManager.obtainRetrofitService(CourseCommentService.class).createCourseComment(basicdataId, courseBasicId, toUid, content);
    }

    /**
     * 我的课程评论
     */
    @Override
    public Observable<BaseRes<Object>> findCourseComments(String courseBasicId, int offset, int limit) {
        // Paging takes int offset and limit; the caller parses the untyped Object payload.
        return mRepositoryManager.obtainRetrofitService(CourseCommentService.class).findCourseComments(courseBasicId, offset, limit);
    }
}
