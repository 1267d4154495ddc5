/*
 * Handles the first step of teacher certification: checking the applicant's name, ID card and
 * three identity photos, and uploading those photos. uploadPicture sends one local file through
 * OssUploader and hands the returned string to the view together with pictureType, so the view can
 * store it in the matching field. validateAndSave checks the fields in a fixed order and stops at
 * the first failure with a message, so the user fixes one thing at a time. Once every check
 * passes, the TeacherAuth is saved locally and passed on to the view.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.oss.OssUploader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 名师认证第一步Presenter
 */
public class TeacherAuthFisrtPresenter extends BasePresenter<TeacherAuthContract.Model, TeacherAuthContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public TeacherAuthFisrtPresenter(TeacherAuthContract.Model model, TeacherAuthContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 验证数据
     * @param auth 第一步认证实体数据
     */
    public void validateAndSave(TeacherAuth auth) {
        // A null auth is ignored without any message.
        if (auth == null) {
            return;
        }

        if (CommonUtils.isBlank(auth.getName())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_real_name));
            return;
        }
        if (CommonUtils.isBlank(auth.getIdcard())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_idcard));
            return;
        }
        // The format check runs only after the blank check, so an empty ID number gets the "input"
        // prompt rather than the "illegal" one.
        if (!CommonUtils.validate(auth.getIdcard())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_idcard_legal));
            return;
        }
        if (CommonUtils.isBlank(auth.getPositive())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_positive_pic));
            return;
        }
        if (CommonUtils.isBlank(auth.getOpposite())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_opposite_pic));
            return;
        }
        if (CommonUtils.isBlank(auth.getHand())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_hand_pic));
            return;
        }

        // The draft is saved locally before the view moves on.
        auth.save();
        mRootView.showTeacherAuth(auth);
    }

    /**
     * 上传名师认证照片
     * @param pictureType 照片类型
     * @param filePath 本地文件路径
     */
    public void uploadPicture(int pictureType, String filePath) {
        // The loading view is hidden by both the success and failure callbacks. Progress updates
        // are ignored.
        mRootView.showLoading();
        OssUploader.getInstance().uploadImage(filePath, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                mRootView.hideLoading();
                // pictureType is passed back unchanged so the view knows which photo slot the
                // result belongs to.
                mRootView.showAuthResult(pictureType, result);
            }

            @Override
            public void onFailure2(String error) {
                mRootView.hideLoading();
                mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.update_headpic_faliure));
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
    }

    /**
     * Drops the framework references after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
