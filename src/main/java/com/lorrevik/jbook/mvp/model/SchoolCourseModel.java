/*
 * Pages through the courses of a school via SchoolService from the repository manager, and clears
 * its Gson and Application fields on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.SchoolService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.ScanContract;

import io.reactivex.Observable;

public class SchoolCourseModel extends BaseModel implements ScanContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public SchoolCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown.
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseRes<Object>> findSchoolCourseList(String basicdataId, String schoolId, String offset, String limit) {
        // basicdataId and schoolId both go to the server; offset and limit are Strings, and the
        // caller parses the Object payload.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).findSchoolCourseList(basicdataId, schoolId, offset, limit);
    }
}
