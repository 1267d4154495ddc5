/*
 * Pages through a user's preferred courses via CourseService, and clears its Gson and Application
 * references when the model is destroyed.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.CourseService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;

import io.reactivex.Observable;

public class FineCourseModel extends BaseModel implements ChangePasswordContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public FineCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the destroyed model keeps no reference to either
        // object.
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseRes<Object>> findPreferredCourse(String basicdataId, String offset, String limit) {
        // offset and limit go as Strings; the caller parses the Object payload.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).findPreferredCourse(basicdataId, offset, limit);
    }
}
