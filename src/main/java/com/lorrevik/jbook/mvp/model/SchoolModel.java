/*
 * Lists schools, paged and filtered, through SchoolService from the repository manager; it clears
 * its Gson and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SchoolService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.PayContract;

import io.reactivex.Observable;

public class SchoolModel extends BaseModel implements PayContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy().
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseRes<Object>> findSchoolHallList(String longitude, String latitude, String offset, String limit, String filterType) {
        // Longitude and latitude are Strings here, unlike the doubles TabIndexModel takes, so the
        // caller formats them; filterType is passed unchecked.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).findSchoolHallList(longitude, latitude, offset, limit, filterType);
    }

}
