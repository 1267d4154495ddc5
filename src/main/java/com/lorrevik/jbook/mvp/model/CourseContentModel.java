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
    /**
     * Serves CommentContract, but every method maps to a CourseService course call, not to a
     * comment endpoint.
     */
    public CourseContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the course chapter listing for the token; the contract name requestComments does not
     * describe this call.
     */
    @Override
    public Observable<BaseRes<Object>> requestComments(String userToken) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseChapter(userToken);
    }

    @Override
    public Observable<BaseRes<String>> postComment(String userToken, String m41Id, String m41f11) {
        // Posting maps to createCourseCollect, with m41Id and m41f11 passed in order.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseCollect(userToken, m41Id, m41f11);
    }

    @Override
    public Observable<BaseRes<String>> likeComment(String userToken, String courseName, String courseTitle) {
        // likeComment forwards to createCourseStudy; the argument order is userToken, courseName,
        // courseTitle.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseStudy(userToken, courseName, courseTitle);
    }

    @Override
    public Observable<BaseRes<String>> postReply(String userToken, String m41Id, String lessonId, String m41f11) {
        // postReply forwards to createCourseSignUp with four strings in the order given.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseSignUp(userToken, m41Id, lessonId, m41f11);
    }
}
