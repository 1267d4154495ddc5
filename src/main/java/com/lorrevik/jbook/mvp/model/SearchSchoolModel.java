/*
 * Searches through SearchService from the repository manager and returns a typed SearchResult; it
 * clears its Gson and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SearchService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;

import io.reactivex.Observable;

public class SearchSchoolModel extends BaseModel implements SearchResultContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SearchSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Cleared after the base class's teardown.
        this.application = null;
    }

    @Override
    public Observable<BaseRes<SearchResult>> searchTemplateContent(String longitude, String latitude, String offset, String limit, String searchType, String search) {
        // Same call as the other search models; coordinates, paging, searchType and search all go
        // as Strings, unchecked, and the caller handles the SearchResult.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).searchTemplateContent(longitude, latitude, offset, limit, searchType, search);

    }
}
