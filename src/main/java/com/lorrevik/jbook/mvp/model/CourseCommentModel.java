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

    /**
     * Parameters are passed to createCourseComment in the same order they arrive; renaming them
     * here does not change what the service receives.
     */
    @Override
    public Observable<BaseRes<String>> submitCourse(String userToken, String m41Id, String courseName, String courseTitle) {
        return mRepositoryManager.obtainRetrofitService(CourseCommentService.class).createCourseComment(userToken, m41Id, courseName, courseTitle);
    }

    /**
     * 我的课程评论
     */
    @Override
    public Observable<BaseRes<Object>> requestCourses(String userID, int courseName, int courseTitle) {
        // The two int arguments named courseName and courseTitle are forwarded unchanged as the
        // second and third arguments of findCourseComments.
        return mRepositoryManager.obtainRetrofitService(CourseCommentService.class).findCourseComments(userID, courseName, courseTitle);
    }
}
