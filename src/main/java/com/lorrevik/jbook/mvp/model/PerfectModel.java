/*
 * Supports filling in a user's profile: it submits the user record and loads the grade and subject
 * list, both via UserService from the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.UserService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.CollectContract;

import io.reactivex.Observable;

/**
 * 完善资料
 */
public class PerfectModel extends BaseModel implements CollectContract.Model {

    public PerfectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<Object>> createUser(String jsonObject) {
        // The user record arrives as one JSON string built by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).createUser(jsonObject);
    }

    /**
     * 年级科目列表
     */
    @Override
    public Observable<BaseRes<Object>> findGradeSubjectList() {
        // Needs no arguments; the Object payload holds the list for the caller to parse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findGradeSubjectList();
    }
}
