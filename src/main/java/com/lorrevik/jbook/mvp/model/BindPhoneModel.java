/*
 * Supplies the data for requesting a phone-binding verification code: a presenter calls
 * obtainBindCode, and this class forwards the phone number to the BindCodeService Retrofit
 * interface from the repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.app.data.api.BindCodeService;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.mvp.contract.UploadContract;

import io.reactivex.Observable;

public class BindPhoneModel extends BaseModel implements UploadContract.Model {
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 绑定手机验证码
     */
    @Override
    public Observable<BaseRes<String>> obtainBindCode(String phone) {
        // Nothing is sent until the returned Observable is subscribed; the phone is passed
        // unchecked.
        return mRepositoryManager.obtainRetrofitService(BindCodeService.class).obtainBindCode(phone);
    }
}
