/*
 * Runs a search through SearchService from the repository manager and returns a typed
 * SearchResult; the Gson and Application fields are cleared on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SearchService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.mvp.contract.SearchContract;

import io.reactivex.Observable;

public class SearchAllModel extends BaseModel implements SearchContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SearchAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseRes<SearchResult>> searchTemplateContent(String longitude, String latitude, String offset, String limit, String searchType, String search) {
        // All six arguments, coordinates and paging included, go through as Strings;
        // SearchCourseModel and SearchSchoolModel make the identical call, so results differ only
        // by the arguments each presenter passes.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).searchTemplateContent(longitude, latitude, offset, limit, searchType, search);
    }
}
