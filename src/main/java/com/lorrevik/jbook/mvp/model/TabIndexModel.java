/*
 * Loads a template list for a user and a position through TemplateService from the repository
 * manager; it nulls its Gson and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.TemplateService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.LocationContract;

import io.reactivex.Observable;

public class TabIndexModel extends BaseModel implements LocationContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public TabIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Cleared after super.onDestroy().
        this.application = null;
    }

    @Override
    public Observable<BaseRes<Object>> findTemplateList(String basicdataId, double longitude, double latitude) {
        // Longitude and latitude are doubles here, so no string formatting is needed before the
        // call; the caller parses the Object payload.
        return mRepositoryManager.obtainRetrofitService(TemplateService.class).findTemplateList(basicdataId, longitude, latitude);
    }
}
