package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SearchService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;

import io.reactivex.Observable;

/**
 * Search results model using the shared template search endpoint.
 */
public class SearchSchoolModel extends BaseModel implements SearchResultContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SearchSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released on destroy.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseRes<SearchResult>> searchResults(String s, String s1, String s2, String s3, String s4, String s5) {
        // s through s5 map in order to userId, categoryRefId, text, hotFlag, pageNo and pageSize
        // of searchTemplateContent.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).searchTemplateContent(s, s1, s2, s3, s4, s5);

    }
}
