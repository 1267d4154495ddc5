/*
 * Second step of teacher authentication. It takes a TeacherAuth from its arguments, prefills
 * school, grade, subject, teaching age, three text fields and five certificate images, and writes
 * edits back into that object. Picking a certificate records a type code from 3 to 7 and opens a
 * single-picture chooser. On the result, it previews the local file and asks the presenter to
 * upload it, and showCaptchaResult later stores the returned URL for that same code. Submit copies
 * the text fields and hands the object to the presenter, and a subject can only be chosen after a
 * grade, because the subject list comes from the Grade kept in the grade view's tag.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.CourseCategory;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.Subject;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.app.utils.DialogHelper;
import com.lorrevik.jbook.app.utils.TextCounterWatcher;
import com.lorrevik.jbook.di.DaggerTeacherAuthSecondComponent;
import com.lorrevik.jbook.di2.TeacherAuthSecondModule;
import com.lorrevik.jbook.mvp.contract.CaptchaContract;
import com.lorrevik.jbook.mvp.presenter.TeacherAuthSecondPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class TeacherAuthSecondFragment extends SwipeBackFragment<TeacherAuthSecondPresenter>
        implements CaptchaContract.View2 {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.editSchool)
    EditText editSchool;
    @BindView(R.id.textGrade)
    TextView mGrade;
    @BindView(R.id.textSubject)
    TextView mSubject;
    @BindView(R.id.teachingAge)
    TextView mTeachingAge;
    @BindView(R.id.editEduEx)
    EditText editEduEx;
    @BindView(R.id.textEduExLimit)
    TextView textEduExLimit;
    @BindView(R.id.editEduCh)
    EditText editEduCh;
    @BindView(R.id.editAwardEx)
    EditText editAwardEx;
    @BindView(R.id.textWinLimit)
    TextView textWinLimit;
    @BindView(R.id.textEduChLimit)
    TextView textEduChLimit;
    @BindView(R.id.ivGraduation)
    ImageView ivGraduation;
    @BindView(R.id.ivDegree)
    ImageView ivDegree;
    @BindView(R.id.ivOther)
    ImageView ivOther;
    @BindView(R.id.ivWin1)
    ImageView ivWin1;
    @BindView(R.id.ivWin2)
    ImageView ivWin2;

    /**
     * Tells which certificate the pending chooser result belongs to: 3 is graduation, 4 degree, 5
     * other, and 6 and 7 the two award pictures. It stays -1 until a picture view is clicked, and
     * only choosePictureClick sets it.
     */
    private int pictureType = -1;

    /**
     * Shared draft: initData prefills from it, pickers and upload callbacks write to it, and
     * submit sends it.
     */
    private TeacherAuth teacherAuth;

    public static TeacherAuthSecondFragment newInstance(TeacherAuth teacherAuth) {
        Bundle args = new Bundle();
        // TeacherAuth must be Serializable to be stored in the arguments bundle.
        args.putSerializable("teacher_auth", teacherAuth);
        TeacherAuthSecondFragment fragment = new TeacherAuthSecondFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.submit)
    void submit(View v) {
        // Only the four free-text fields are copied here; grade, subject, teaching age and picture
        // URLs are written into teacherAuth when they are chosen or uploaded. Empty inputs become
        // empty strings, not null.
        teacherAuth.setSchool(editSchool.getText().toString());
        teacherAuth.setEduExperience(editEduEx.getText().toString());
        teacherAuth.setEduFeatures(editEduCh.getText().toString());
        teacherAuth.setWinExperience(editAwardEx.getText().toString());
        // This method does no validation before handing the object to the presenter.
        mPresenter.submitAuth(teacherAuth);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter,
        // which every handler that calls the presenter relies on.
        DaggerTeacherAuthSecondComponent
                .builder()
                .teacherAuthSecondModule(new TeacherAuthSecondModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_teacher_auth_second, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The watchers are attached before the prefill below, so text restored with setText also
        // updates each counter label.
        editEduEx.addTextChangedListener(new TextCounterWatcher(editEduEx, textEduExLimit));
        editEduCh.addTextChangedListener(new TextCounterWatcher(editEduCh, textEduChLimit));
        editAwardEx.addTextChangedListener(new TextCounterWatcher(editAwardEx, textWinLimit));
        setupTopBar();
        // A missing bundle or a missing TeacherAuth shows an error toast and closes the screen,
        // since later handlers dereference teacherAuth.
        if (getArguments() == null) {
            ArmsUtils.makeText(activity, getString(R.string.param_error));
            activity.onBackPressed();
            return;
        }
        teacherAuth = (TeacherAuth) getArguments().getSerializable("teacher_auth");
        if (teacherAuth == null) {
            ArmsUtils.makeText(activity, getString(R.string.param_error));
            activity.onBackPressed();
            return;
        }
        // Each field is prefilled only when its stored value is not blank; otherwise the view
        // keeps its layout defaults.
        if (!CommonUtils.isBlank(teacherAuth.getSchool())) {
            editSchool.setText(teacherAuth.getSchool());
        }
        if (!CommonUtils.isBlank(teacherAuth.getGradeValue())) {
            mGrade.setText(teacherAuth.getGradeValue());
            // The Grade object goes into the tag so that chooseSubject can offer its subject list.
            // If getGradeObject returns null, the tag stays null and tapping subject opens the
            // grade picker instead.
            mGrade.setTag(teacherAuth.getGradeObject());
        }
        if (!CommonUtils.isBlank(teacherAuth.getSubjectValue())) {
            mSubject.setText(teacherAuth.getSubjectValue());
        }
        if (!CommonUtils.isBlank(teacherAuth.getTeacherAgeValue())) {
            mTeachingAge.setText(teacherAuth.getTeacherAgeValue());
        }
        if (!CommonUtils.isBlank(teacherAuth.getEduExperience())) {
            editEduEx.setText(teacherAuth.getEduExperience());
        }
        if (!CommonUtils.isBlank(teacherAuth.getEduFeatures())) {
            editEduCh.setText(teacherAuth.getEduFeatures());
        }
        if (!CommonUtils.isBlank(teacherAuth.getWinExperience())) {
            editAwardEx.setText(teacherAuth.getWinExperience());
        }
        if (!CommonUtils.isBlank(teacherAuth.getGraduation())) {
            // Each stored certificate URL is loaded into its preview, and the preview is made
            // visible.
            AppHelper.loadImage(teacherAuth.getGraduation(), ivGraduation);
            ivGraduation.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(teacherAuth.getDegree())) {
            AppHelper.loadImage(teacherAuth.getDegree(), ivDegree);
            ivDegree.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(teacherAuth.getOther())) {
            AppHelper.loadImage(teacherAuth.getOther(), ivOther);
            ivOther.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(teacherAuth.getWin1())) {
            AppHelper.loadImage(teacherAuth.getWin1(), ivWin1);
            ivWin1.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isBlank(teacherAuth.getWin2())) {
            AppHelper.loadImage(teacherAuth.getWin2(), ivWin2);
            ivWin2.setVisibility(View.VISIBLE);
        }
    }

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.teacher_auth);
    }

    @OnClick({
            R.id.graduationView, R.id.degreeView, R.id.otherView, R.id.win1View, R.id.win2View
    })
    void choosePictureClick(View v) {
        // Each picture view maps to one type code; the chooser result arrives later in
        // onActivityResult, which uses this code to choose the preview and the upload slot.
        switch (v.getId()) {
            case R.id.graduationView:
                pictureType = 3;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.degreeView:
                pictureType = 4;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.otherView:
                pictureType = 5;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.win1View:
                pictureType = 6;
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.win2View:
                pictureType = 7;
                AppHelper.chooseSinglePicture(activity);
                break;
        }
    }

    /**
     * Tapping the grade text opens the grade-only picker; chooseCourseCategory is bound to no
     * view.
     */
    @OnClick({R.id.textGrade})
    void chooseGrade(View view) {
        showGradePicker();
    }

    /**
     * Grade and subject in one picker; chooseSubject reads a Grade from the tag, so textGrade opens
     * the grade picker (showGradePicker) and this stays unused.
     */
    void chooseCourseCategory(View view) {
        CommonUtils.showCourseCategoryPicker(activity, new DialogHelper.CategoryListener() {
            @Override
            public void onCategorySelected(CourseCategory category) {
                // Sets the grade value and name from the category and shows the grade and subject
                // names together, but sets no grade object on teacherAuth.
                teacherAuth.setGrade(category.getGradeValue());
                teacherAuth.setGradeValue(category.getGradeName());
                mGrade.setText(category.getGradeName() + " " + category.getSubjectName());
                mGrade.setTag(category);
                //clear subject
                mSubject.setText(null);
                teacherAuth.setSubjectValue(null);
                teacherAuth.setSubject(null);
            }
        });
    }

    @OnClick({R.id.teachingAge})
    void teachingAgeClick(View v) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        // Offers 1 to 30 years.
        for (int i = 1; i <= 30; i++) {
            builder.addItem(String.format("%d年", i));
        }
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            // position is zero-based, so tapping the first item (position 0) gives age 1 and the
            // label "1年".
            int age = position + 1;
            AppHelper.d("choose teachingAge->" + age);
            // Stores the number for upload and the formatted label that initData shows through
            // getTeacherAgeValue.
            teacherAuth.setTeacherAge(age);
            teacherAuth.setTeacherAgeValue(String.format("%d年", age));
            mTeachingAge.setText(String.format("%d年", age));
        }).build().show();
    }

    @OnClick({R.id.textSubject})
    void chooseSubject(View v) {
        // With no Grade tag there is no subject list to offer, so the grade picker opens instead,
        // and the user must tap subject again afterwards.
        if (mGrade.getTag() == null) {
            showGradePicker();
        }
        else {
            Grade grade = (Grade) mGrade.getTag();
            CommonUtils.showSubjectSingleSelect(activity, grade.getSystemSubjectList(), new DialogHelper.SubjectSelectListener() {
                @Override
                public void onSubjectsSelected(List<Subject> subjects) {
                    // 用于显示的subjectName
                    StringBuffer sb = new StringBuffer();
                    // 用于上传的subjectValue
                    StringBuffer sbValue = new StringBuffer();
                    for (Subject subject : subjects) {
                        // Names are joined with "、" for display and values with "," for upload,
                        // each with one trailing separator that substring removes. For example,
                        // subjects named A and B with values a and b give "A、B" and "a,b".
                        sb.append(subject.getSubjectName() + "、");
                        sbValue.append(subject.getSubjectValue() + ",");
                    }
                    String text = sb.toString();
                    // Requires at least one selected subject: with none, text is empty and
                    // substring(0, -1) throws StringIndexOutOfBoundsException.
                    String gradeAllName = text.substring(0, text.length() - 1);
                    mSubject.setText(gradeAllName);
                    // The display string is stored as subjectValue, which matches initData showing
                    // getSubjectValue in mSubject.
                    teacherAuth.setSubjectValue(gradeAllName);
                    String subjectValues = sbValue.toString();
                    String subjectValue = subjectValues.substring(0, subjectValues.length() - 1);
                    teacherAuth.setSubject(subjectValue);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; any other result leaves the previews
        // and teacherAuth unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<String> userChoices = Matisse.obtainPathResult(data);
            if (CommonUtils.isListEmpty(userChoices)) {
                return;
            }
            // upload from the first choice
            String choice = userChoices.get(0);
            AppHelper.d("choose picture -> " + choice);
            // The upload starts before the preview, and the preview shows the local path until
            // showCaptchaResult loads the uploaded URL.
            mPresenter.uploadPicture(pictureType, choice);

            // Uses the same codes as choosePictureClick; an unmatched code still uploads but shows
            // no preview.
            switch (pictureType) {
                case 3:
                    ivGraduation.setVisibility(View.VISIBLE);
                    AppHelper.loadImage(choice, ivGraduation);
                    break;
                case 4:
                    ivDegree.setVisibility(View.VISIBLE);
                    AppHelper.loadImage(choice, ivDegree);
                    break;
                case 5:
                    ivOther.setVisibility(View.VISIBLE);
                    AppHelper.loadImage(choice, ivOther);
                    break;
                case 6:
                    ivWin1.setVisibility(View.VISIBLE);
                    AppHelper.loadImage(choice, ivWin1);
                    break;
                case 7:
                    ivWin2.setVisibility(View.VISIBLE);
                    AppHelper.loadImage(choice, ivWin2);
                    break;
            }
        }
    }

    @Override
    public void showCaptchaResult(int type, String url) {
        switch (type) {
            case 3:
                AppHelper.loadImage(url, ivGraduation);
                teacherAuth.setGraduation(url);
                break;
            case 4:
                AppHelper.loadImage(url, ivDegree);
                teacherAuth.setDegree(url);
                break;
            case 5:
                AppHelper.loadImage(url, ivOther);
                teacherAuth.setOther(url);
                break;
            case 6:
                AppHelper.loadImage(url, ivWin1);
                teacherAuth.setWin1(url);
                break;
            case 7:
                AppHelper.loadImage(url, ivWin2);
                teacherAuth.setWin2(url);
                break;
        }
    }

    @Override
    public void showCountdown(int seconds) {
        // Replaces this screen with the result fragment and passes the received number as its auth
        // status.
        replaceFragment(TeacherAuthResultFragment.newInstance(seconds));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * select grade
     */
    public void showGradePicker() {
        // A new grade stores its value, name and object in teacherAuth and in the tag, then clears
        // the subject, since subjects come from each grade's own list.
        CommonUtils.showGradePicker(activity, new DialogHelper.GradeListener() {
            @Override
            public void onGradeSelected(Grade grade) {
                teacherAuth.setGrade(grade.getGradeValue());
                teacherAuth.setGradeValue(grade.getGradeName());
                mGrade.setText(grade.getGradeName());
                mGrade.setTag(grade);
                teacherAuth.setGradeObject(grade);
                //clear subject
                mSubject.setText(null);
                teacherAuth.setSubjectValue(null);
                teacherAuth.setSubject(null);
            }
        });
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }
}
