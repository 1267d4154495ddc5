package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.RegisterContract;

import io.reactivex.Observable;

/**
 * Implements RegisterContract, yet every method queries CourseService; the contract method names
 * do not match the endpoints they call.
 */
public class CourseListModel extends BaseModel implements RegisterContract.Model {
    public CourseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<Object>> registerAccount(String userToken, String phone, String schoolId, String content, String teacherId, String schoolName, String gradeId, String subjectId, String subjectName, String versionId) {
        // All ten string arguments are passed positionally, so swapping any two at a caller
        // silently sends wrong fields with no compile error.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseBasic(userToken, phone, schoolId, content, teacherId, schoolName, gradeId, subjectId, subjectName, versionId);
    }

    @Override
    public Observable<BaseRes<Object>> requestRegisterCode(String userToken, String gradeId, String subjectId) {
        // requestRegisterCode maps to findCourseCollect filtered by grade and subject.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseCollect(userToken, gradeId, subjectId);
    }

    @Override
    public Observable<BaseRes<Object>> checkPhone(String userToken, String gradeId, String subjectId) {
        // checkPhone maps to findCourseStudy with the same grade/subject arguments.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseStudy(userToken, gradeId, subjectId);
    }

    @Override
    public Observable<BaseRes<Object>> checkInvite(String userToken, String gradeId, String subjectId) {
        // checkInvite maps to findUserCourseBasic for the token, grade and subject.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findUserCourseBasic(userToken, gradeId, subjectId);
    }
}
