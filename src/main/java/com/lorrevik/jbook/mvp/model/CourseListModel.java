/*
 * Fetches course lists: a filtered, sorted course search, plus a user's collected, studied and own
 * courses. Every method passes its String arguments unchanged to CourseService and returns an
 * Observable with an untyped Object payload.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.RegisterContract;

import io.reactivex.Observable;

public class CourseListModel extends BaseModel implements RegisterContract.Model {
    public CourseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<Object>> findCourseBasic(String basicdataId, String grade, String subject, String offset, String limit, String sortFiled, String startPrice, String endPrice, String sortType, String courseType) {
        // All ten arguments, paging and price bounds included, are Strings and are not parsed
        // here, so a swapped argument order still compiles and must be checked against the
        // service.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseBasic(basicdataId, grade, subject, offset, limit, sortFiled, startPrice, endPrice, sortType, courseType);
    }

    @Override
    public Observable<BaseRes<Object>> findCourseCollect(String basicdataId, String offset, String limit) {
        // Paged by offset and limit, both Strings.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseCollect(basicdataId, offset, limit);
    }

    @Override
    public Observable<BaseRes<Object>> findCourseStudy(String basicdataId, String offset, String limit) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseStudy(basicdataId, offset, limit);
    }

    @Override
    public Observable<BaseRes<Object>> findUserCourseBasic(String basicdataId, String offset, String limit) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findUserCourseBasic(basicdataId, offset, limit);
    }
}
