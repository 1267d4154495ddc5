/*
 * Submits a teacher certification request, passing a JSON string built by the caller to
 * TeacherService through the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.TeacherService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.CaptchaContract;

import io.reactivex.Observable;

public class TeacherAuthSecondModel extends BaseModel implements CaptchaContract.Model {
    public TeacherAuthSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRes<String>> createTeacherCertified(String jsonObject) {
        // The JSON goes as one String, unchecked; the reply is a BaseRes with a String payload.
        return mRepositoryManager.obtainRetrofitService(TeacherService.class).createTeacherCertified(jsonObject);
    }
}
