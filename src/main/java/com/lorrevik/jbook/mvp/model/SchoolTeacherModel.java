/*
 * Pages through a school's teacher list via SchoolService from the repository manager; its Gson
 * and Application fields are nulled on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SchoolService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;

import io.reactivex.Observable;

public class SchoolTeacherModel extends BaseModel implements ModifyInfoContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SchoolTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy().
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseRes<Object>> findSchoolTeacherList(String schoolId, String offset, String limit) {
        // Keyed by schoolId only; offset and limit are Strings, and the caller parses the Object
        // payload.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).findSchoolTeacherList(schoolId, offset, limit);
    }
}
