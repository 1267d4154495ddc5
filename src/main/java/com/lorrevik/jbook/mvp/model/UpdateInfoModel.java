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
    public Observable<BaseRes<String>> requestProfile(String userId) {
        // requestProfile sends userId to updateUserBasicdata, a write-named endpoint.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).updateUserBasicdata(userId);
    }

    @Override
    public Observable<BaseRes<String>> updateProfile(String userToken, String nickName, String realName) {
        // updateProfile maps to bindUser with nickName and realName.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).bindUser(userToken, nickName, realName);
    }

    @Override
    public Observable<BaseRes<String>> uploadProfile(String userId, String nickName, String realName) {
        // uploadProfile maps to compareBindCode; the names nickName and realName are the parameter
        // names as written here.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).compareBindCode(userId, nickName, realName);
    }
}
