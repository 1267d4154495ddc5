/*
 * Creates a course by forwarding a JSON string built by the caller to
 * CourseService.createCourseBasic through the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;

import io.reactivex.Observable;

public class CourseModel extends BaseModel implements VideoPlayerContract.Model {
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<String>> createCourseBasic(String jsonObject) {
        // The JSON goes as a single String argument, and this class does not build or check it.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseBasic(jsonObject);
    }
}
