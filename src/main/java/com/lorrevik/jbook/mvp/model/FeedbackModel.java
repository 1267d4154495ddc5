/*
 * Submits user feedback: a presenter passes an id and text, and this class hands both to
 * FeedbackService through the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.FeedbackService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.LoginContract;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements LoginContract.Model {
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 问题反馈
     */
    @Override
    public Observable<BaseRes<String>> createOpinionFeedback(String basicdataId, String content) {
        // The reply is a BaseRes with a String payload; empty content is not rejected here.
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class).createOpinionFeedback(basicdataId, content);
    }
}
