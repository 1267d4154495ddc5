/*
 * Handles the second step of teacher certification. uploadPicture sends a certificate image
 * through OssUploader and returns its url to the view under pictureType. submitAuth checks the
 * qualification fields in order and stops at the first gap with a message. It then joins the
 * picture fields into comma-separated strings, saves the draft locally and posts its JSON to the
 * model. On a code-1 reply it copies the certification into the current user, saves the user,
 * deletes the local draft and starts the view's countdown.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.CaptchaContract;
import com.lorrevik.jbook.oss.OssUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 名师认证第二步Presenter
 */
public class TeacherAuthSecondPresenter extends BasePresenter<CaptchaContract.Model, CaptchaContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public TeacherAuthSecondPresenter(CaptchaContract.Model model, CaptchaContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 上传教师资质证书
     * @param pictureType 照片类型
     * @param filePath 本地图片路径
     */
    public void uploadPicture(int pictureType, String filePath) {
        // Both upload callbacks hide the loading view. Progress is ignored.
        mRootView.showLoading();
        OssUploader.getInstance().uploadImage(filePath, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                mRootView.hideLoading();
                mRootView.showCaptchaResult(pictureType, url);
            }

            @Override
            public void onFailure2(String error) {
                mRootView.hideLoading();
                mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.update_pic_faliure));
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
    }

    /**
     * 上传认证信息
     */
    public void submitAuth(TeacherAuth teacherAuth) {
        // A null draft is ignored without any message.
        if (teacherAuth == null) {
            return;
        }
        AppHelper.d("check teacherAuth->"+teacherAuth.toJSON());
        if (CommonUtils.isBlank(teacherAuth.getSchool())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_school));
            return;
        }
        // A teaching age of 0 counts as not entered.
        if (teacherAuth.getTeacherAge() == 0) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_teaching_age));
            return;
        }
        if (CommonUtils.isBlank(teacherAuth.getEduExperience())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_educational_experience));
            return;
        }
        if (CommonUtils.isBlank(teacherAuth.getEduFeatures())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.input_teaching_characteristics));
            return;
        }
        if (CommonUtils.isBlank(teacherAuth.getGraduation())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_graduation_pic));
            return;
        }
        if (CommonUtils.isBlank(teacherAuth.getDegree())) {
            mRootView.showMessage( ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_degree_pic));
            return;
        }

        // The three identity photos from the first step are joined in a fixed order, for example
        // "p,o,h". They are not re-checked here.
        String certifiedPic = String.format("%s,", teacherAuth.getPositive()) +
                String.format("%s,", teacherAuth.getOpposite()) +
                String.format("%s", teacherAuth.getHand());
        teacherAuth.setCertifiedPic(certifiedPic);

        // Other is optional and joined only when given, for example "g,d" or "g,d,o".
        String eduPic = String.format("%s,", teacherAuth.getGraduation()) +
                String.format("%s", teacherAuth.getDegree()) +
                (CommonUtils.isBlank(teacherAuth.getOther()) ? "" : String.format(",%s", teacherAuth.getOther()));
        teacherAuth.setEduPic(eduPic);

        // Award pictures: both give "w1,w2", and only one gives that value alone. When both are
        // blank, setWinPic is not called and the field keeps whatever it held.
        String winPic;
        StringBuilder sb = new StringBuilder();
        if (!CommonUtils.isBlank(teacherAuth.getWin1())
                && !CommonUtils.isBlank(teacherAuth.getWin2())) {
            winPic = sb.append(String.format("%s,", teacherAuth.getWin1())).append(String.format("%s", teacherAuth.getWin2())).toString();
            teacherAuth.setWinPic(winPic);
        } else if (!CommonUtils.isBlank(teacherAuth.getWin1())
                && CommonUtils.isBlank(teacherAuth.getWin2())) {
            winPic = teacherAuth.getWin1();
            teacherAuth.setWinPic(winPic);
        } else if (CommonUtils.isBlank(teacherAuth.getWin1())
                && !CommonUtils.isBlank(teacherAuth.getWin2())) {
            winPic = teacherAuth.getWin2();
            teacherAuth.setWinPic(winPic);
        }

        // The draft is saved before the request, so it survives if the submission fails.
        teacherAuth.save();
        // The request is retried up to three times, two seconds apart. Loading shows on subscribe
        // and hides after success or error.
        mModel.createTeacherCertified(teacherAuth.toJSON())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResult((BaseRes) o);
                    }

                    public void handleSubmitResult(BaseRes<String> baseRes) {
                        // The server's data string is shown as the message whatever the code is.
                        mRootView.showMessage(baseRes.getData());
                        if(baseRes.getCode()==1){
                            // On success, grade and subject are replaced by their value forms
                            // before the same TeacherAuth is set as both the user's certification
                            // and their teaching style.
                            teacherAuth.setGrade(teacherAuth.getGradeValue());
                            teacherAuth.setSubject(teacherAuth.getSubjectValue());
                            User user=AppHelper.getUser();
                            user.setUcenterTeacherCertified(teacherAuth);
                            user.setUcenterTeacherStyle(teacherAuth);
                            user.save();
                            // The local draft is deleted only after the user has been saved, so a
                            // failed reply leaves the draft for another attempt.
                            teacherAuth.delete();
                            mRootView.showCountdown(baseRes.getCode());
                        }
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
