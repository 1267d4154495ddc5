/*
 * Updates a user's basic data and handles binding between two login names, including checking a
 * bind code. Every call goes to UserInfoService from the repository manager and returns a BaseRes
 * with a String payload.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.UserInfoService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.ProfileContract;

import io.reactivex.Observable;

public class UpdateInfoModel extends BaseModel implements ProfileContract.Model {
    public UpdateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<String>> updateUserBasicdata(String jsonObject) {
        // The changed fields travel as one JSON string built by the caller.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).updateUserBasicdata(jsonObject);
    }

    @Override
    public Observable<BaseRes<String>> bindUser(String loginName, String otherLoginName, String userType) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).bindUser(loginName, otherLoginName, userType);
    }

    @Override
    public Observable<BaseRes<String>> compareBindCode(String loginName, String otherLoginName, String code) {
        // Sends both login names with the code; no comparison is done here, only in the response
        // to this call.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).compareBindCode(loginName, otherLoginName, code);
    }
}
