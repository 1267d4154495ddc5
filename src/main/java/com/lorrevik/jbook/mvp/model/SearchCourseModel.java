/*
 * Searches through SearchService from the repository manager with the same six-argument call as
 * the other search models, returning a typed SearchResult. It also clears its Gson and Application
 * fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SearchService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.mvp.contract.SearchFilterContract;

import io.reactivex.Observable;

/**
 * 课程库
 */
public class SearchCourseModel extends BaseModel implements SearchFilterContract.Model {

    com.google.gson.Gson gson;

    Application application;


    public SearchCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy().
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseRes<SearchResult>> searchTemplateContent(String longitude, String latitude, String offset, String limit, String searchType, String search) {
        // Body matches SearchAllModel's exactly; searchType and search are forwarded as given,
        // with no trimming or empty check.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).searchTemplateContent(longitude, latitude, offset, limit, searchType, search);
    }
}
