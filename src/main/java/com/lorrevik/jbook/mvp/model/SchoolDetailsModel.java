/*
 * Loads one school's details through SchoolService from the repository manager, and nulls its Gson
 * and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SchoolService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.SchoolContract;

import io.reactivex.Observable;

public class SchoolDetailsModel extends BaseModel implements SchoolContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SchoolDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared once the base class has finished its own teardown.
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseRes<Object>> findSchoolHallDetails(String basicdataId, String schoolId) {
        // Takes the user and school ids, with no paging; the result is an untyped Object.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).findSchoolHallDetails(basicdataId, schoolId);
    }
}
