/*
 * Fetches pages of a school's style data via SchoolService from the repository manager, and clears
 * its Gson and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SchoolService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;

import io.reactivex.Observable;

public class SchoolStyleModel extends BaseModel implements BindPhoneContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SchoolStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so neither object is kept.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseRes<Object>> findSchoolStyle(String schoolId, String offset, String limit) {
        // Keyed by schoolId alone, with String paging; the payload is an untyped Object.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).findSchoolStyle(schoolId, offset, limit);
    }
}
