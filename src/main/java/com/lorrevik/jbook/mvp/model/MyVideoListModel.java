/*
 * Lists the videos under a course file and creates new ones, forwarding each call to CourseService
 * from the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.VideoListContract;

import io.reactivex.Observable;

public class MyVideoListModel extends BaseModel implements VideoListContract.Model {
    public MyVideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<Object>> findCourseVideo(String basicdataId, String fileId) {
        // fileId selects which file's videos are listed; the caller parses the Object payload.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findCourseVideo(basicdataId, fileId);
    }

    @Override
    public Observable<BaseRes<String>> createCourseVideo(String jsonObject) {
        // Creation returns a String payload, not the Object that the list call returns.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).createCourseVideo(jsonObject);
    }
}
