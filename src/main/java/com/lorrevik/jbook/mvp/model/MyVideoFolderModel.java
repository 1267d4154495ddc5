/*
 * Creates and lists course file entries; both calls forward to CourseService via the repository
 * manager and return an untyped Object payload.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.BookDetailContract;

import io.reactivex.Observable;

/**
 * 目录
 */
public class MyVideoFolderModel extends BaseModel implements BookDetailContract.Model {
    public MyVideoFolderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<Object>> createCourseFile(String jsonObject) {
        // The new entry is described by one JSON string built by the caller.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseFile(jsonObject);
    }

    @Override
    public Observable<BaseRes<Object>> findCourseFile(String basicdataId) {
        // Takes only basicdataId, with no paging, unlike the course list calls.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseFile(basicdataId);
    }
}
