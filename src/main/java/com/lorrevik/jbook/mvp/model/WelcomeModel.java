/*
 * Serves the grade-and-subject list for the LogoutContract model role. It asks the repository
 * manager for the GradeSubjectService Retrofit interface and returns that service's call as an
 * RxJava Observable.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.GradeSubjectService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.LogoutContract;

import io.reactivex.Observable;

public class WelcomeModel extends BaseModel implements LogoutContract.Model {

    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRes<Object>> findGradeSubjectList() {
        // The service is looked up through the repository manager on every call, and this class
        // keeps no reference to it.
        return mRepositoryManager.obtainRetrofitService(GradeSubjectService.class).findGradeSubjectList();
    }
}
