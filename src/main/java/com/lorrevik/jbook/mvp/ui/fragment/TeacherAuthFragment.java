/*
 * First step of teacher authentication: the user enters a name and an ID number and picks three
 * photos (positive, opposite and hand). Each photo button records a slot index and opens a
 * single-picture chooser. When the chooser returns, the file is previewed and the index and path
 * go to the presenter's uploadPicture. btnNext copies the text into mTeacherAuth and passes it to
 * validateAndSave, and showTeacherAuth then opens the second step.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.di.DaggerTeacherAuthComponent;
import com.lorrevik.jbook.di2.TeacherAuthFirstModule;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.model.Separator;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthFisrtPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 教师认证
 */

public class TeacherAuthFragment extends SwipeBackFragment<TeacherAuthFisrtPresenter> implements TeacherAuthContract.View2 {
    /**
     * Shown and dismissed by the presenter's loading callbacks; it is not assigned here, so
     * injection must provide it before showLoading runs.
     */
    QMUITipDialog progressDialog;
    /**
     * This form state is passed to validateAndSave. It is read in initData without being assigned
     * in this class, so it must be non-null before initData runs.
     */
    TeacherAuth mTeacherAuth;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.ivPositive)
    ImageView mPositive;
    @BindView(R.id.ivOpposite)
    ImageView mOpposite;
    @BindView(R.id.ivHand)
    ImageView mHand;
    @BindView(R.id.editName)
    EditText mEditName;
    @BindView(R.id.editIdcard)
    EditText editIdcard;

    /**
     * The photo slot that the next picker result belongs to: -1 before any slot is tapped, then 0
     * for positive, 1 for opposite and 2 for hand.
     */
    private int mPicIndex = -1;

    public static TeacherAuthFragment newInstance() {
        Bundle args = new Bundle();
        TeacherAuthFragment fragment = new TeacherAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module given this fragment, then
        // injects into this fragment.
        DaggerTeacherAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherAuthModule(new TeacherAuthFirstModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_teacher_auth, container, false);
        // The inflated content is wrapped by attachSwipeBack and the wrapper is returned, so the
        // swipe-back gesture applies to this page.
        View view = attachSwipeBack(content);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // basicdataId is overwritten from the current user on every initData.
        mTeacherAuth.setBasicdataId(AppHelper.getUser().getBasicdataId());
        // Only non-blank saved values are prefilled; a blank name or photo path leaves the field
        // empty and the image view at its layout visibility.
        if (!CommonUtils.isBlank(mTeacherAuth.getName())) {
            mEditName.setText(mTeacherAuth.getName());
        }
        if (!CommonUtils.isBlank(mTeacherAuth.getIdcard())) {
            editIdcard.setText(mTeacherAuth.getIdcard());
        }

        if (!CommonUtils.isBlank(mTeacherAuth.getPositive())) {
            AppHelper.loadImage(mTeacherAuth.getPositive(), mPositive);
            mPositive.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(mTeacherAuth.getOpposite())) {
            AppHelper.loadImage(mTeacherAuth.getOpposite(), mOpposite);
            mOpposite.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(mTeacherAuth.getHand())) {
            AppHelper.loadImage(mTeacherAuth.getHand(), mHand);
            mHand.setVisibility(View.VISIBLE);
        }
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.teacher_auth);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * One handler serves four buttons. The three photo buttons differ only in the slot index they
     * record before opening the chooser.
     */
    @OnClick({R.id.positiveView, R.id.oppositeView, R.id.handView, R.id.btnNext})
    void choosePictureClick(View view) {
        switch (view.getId()) {
            case R.id.positiveView:
                mPicIndex = 0;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.oppositeView:
                mPicIndex = 1;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.handView:
                mPicIndex = 2;
                AppHelper.chooseSinglePicture(activity);
                break;
            // Text is copied into mTeacherAuth only here, just before submitting, so typed edits
            // reach it only when btnNext is tapped.
            case R.id.btnNext:
                mTeacherAuth.setName(mEditName.getText().toString());
                mTeacherAuth.setIdcard(editIdcard.getText().toString());
                mPresenter.validateAndSave(mTeacherAuth);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any request code other than 100, or results that arrive while the fragment
        // is hidden, are ignored.
        if (requestCode != 100 || isHidden()) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        // Only the first chosen path is used.
        List<String> filePaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
        if (CommonUtils.isListEmpty(filePaths)) {
            return;
        }
        String path = filePaths.get(0);
        AppHelper.i("choose picture -> " + path);
        // The local file is previewed at once, but mTeacherAuth keeps its old path for this slot
        // until showAuthResult stores a path. An index outside 0 to 2 matches no case, so no
        // preview is shown.
        mPresenter.uploadPicture(mPicIndex, path);
        switch (mPicIndex) {
            case 0:
                mPositive.setVisibility(View.VISIBLE);
                AppHelper.loadImage(path, mPositive);
                break;
            case 1:
                mOpposite.setVisibility(View.VISIBLE);
                AppHelper.loadImage(path, mOpposite);
                break;
            case 2:
                mHand.setVisibility(View.VISIBLE);
                AppHelper.loadImage(path, mHand);
                break;
        }
    }

    @Override
    public void showAuthResult(int picIndex, String picPath) {
        switch (picIndex) {
            case 0:
                AppHelper.loadImage(picPath, mPositive);
                mTeacherAuth.setPositive(picPath);
                break;
            case 1:
                AppHelper.loadImage(picPath, mOpposite);
                mTeacherAuth.setOpposite(picPath);
                break;
            case 2:
                AppHelper.loadImage(picPath, mHand);
                mTeacherAuth.setHand(picPath);
                break;
        }
    }

    @Override
    public void showTeacherAuth(TeacherAuth teacherAuth) {
        AppHelper.d("teacherAuth->" + teacherAuth.toJSON());
        startFragment(TeacherAuthSecondFragment.newInstance(teacherAuth));
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    @Subscriber(tag = "teacherAuth")
    public void teacherAuth(Separator separator) {
        popToRoot();
    }
}
