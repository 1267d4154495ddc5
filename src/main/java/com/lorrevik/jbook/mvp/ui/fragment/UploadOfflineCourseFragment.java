/*
 * Shows a form for creating an offline course, prefills it from the held Course object, and keeps
 * that object in step with the user's input. Picker dialogs, the picture chooser result and a
 * video-choice event write straight into the course. The text fields are copied in by
 * fillCourseFromForm just before the course is either saved as a draft on back navigation or
 * handed to the presenter for upload. Two layout templates are offered: a flat list of lessons, or
 * chapters that each hold their own lessons, both built by inflating rows into containers at
 * runtime. Upload progress comes back through showProgress, which opens the result screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.VideoHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.CourseCategory;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.app.utils.TextCounterWatcher;
import com.lorrevik.jbook.di.UploadOfflineCourseComponentImpl;
import com.lorrevik.jbook.di2.UnderlineCourseModule;
import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class UploadOfflineCourseFragment extends SwipeBackFragment<CourseUploadPresenter> implements VideoPlayerContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.textModel1)
    TextView textModel1;
    @BindView(R.id.textModel2)
    TextView textModel2;
    @BindView(R.id.editCourseName)
    EditText editCourseName;
    @BindView(R.id.textLimitAims)
    TextView textLimitAims;
    @BindView(R.id.textLimitCrowd)
    TextView textLimitCrowd;
    @BindView(R.id.editCourseCost)
    EditText editCourseCost;
    @BindView(R.id.editPeopleNum)
    EditText editPeopleNum;
    @BindView(R.id.textCourseTime)
    TextView textCourseTime;
    @BindView(R.id.editCourseAddress)
    EditText editCourseAddress;
    @BindView(R.id.editCourseAims)
    EditText editCourseAims;
    @BindView(R.id.editCourseCrowd)
    EditText editCourseCrowd;
    @BindView(R.id.introduceVideoThum)
    ImageView introduceVideoThum;
    @BindView(R.id.introducePic)
    ImageView introducePic;
    @BindView(R.id.textCategory)
    TextView textCategory;
    @BindView(R.id.model1View)
    View model1View;
    @BindView(R.id.model2View)
    View model2View;
    @BindView(R.id.model1LessonContainer)
    LinearLayout model1LessonContainer;
    @BindView(R.id.model2Container)
    LinearLayout model2Container;


    QMUITipDialog loadingDialog;

    /**
     * Course being edited, shared by every handler; it must be non-null by the time initData runs,
     * since it is written there without a check.
     */
    Course course;


    /**
     * The arguments bundle is empty and nothing in the fragment reads from it.
     */
    public static UploadOfflineCourseFragment newInstance() {
        Bundle args = new Bundle();
        UploadOfflineCourseFragment fragment = new UploadOfflineCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to the module as its view and injects into the fragment;
        // mPresenter, used by the upload and picture handlers, depends on this having run.
        UploadOfflineCourseComponentImpl
                .builder()
                .appComponent(appComponent)
                .underlineCourseModule(new UnderlineCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wraps the inflated layout so the swipe-back gesture can close the fragment.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_upload_offline_course, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();

        // Only touches chapters already present in model2Container; with none it does nothing.
        bindChapterLessonButtons();

        // Each watcher updates its limit label as the user types in the paired field.
        editCourseAims.addTextChangedListener(new TextCounterWatcher(editCourseAims, textLimitAims));
        editCourseCrowd.addTextChangedListener(new TextCounterWatcher(editCourseCrowd, textLimitCrowd));

        // Owner, template and type are set unconditionally, so a course reopened with template TWO
        // starts again as ONE while its other fields are restored below.
        course.setBasicdataId(AppHelper.getUser().getBasicdataId());
        course.setTemplateType("ONE");
        course.setCourseType("OFFLINE");


        /**
         * 初始化设置
         */

        if (!CommonUtils.isBlank(course.getCourseName())) {
            editCourseName.setText(course.getCourseName());
        }

        if (course.getCourseCategory() != null) {
            CourseCategory category = course.getCourseCategory();
            textCategory.setText(category.getGradeName() + " " + category.getSubjectName());
        }

        // Zero counts as unset here: a cost of 0 or a people count of 0 leaves the field empty so
        // its hint shows.
        if (course.getCourseCost() > 0) {
            editCourseCost.setText(String.valueOf(CommonUtils.formatDecimal(course.getCourseCost())));
        }

        if (course.getPeopleNum() > 0) {
            editPeopleNum.setText(String.valueOf(course.getPeopleNum()));
        }

        // A start time of 0 means no date was chosen, so the label keeps its default text.
        if (course.getCourseStarttime() > 0) {
            textCourseTime.setText(CommonUtils.formatDateTime(course.getCourseStarttime()));
        }

        if (!CommonUtils.isBlank(course.getCourseAddress())) {
            editCourseAddress.setText(course.getCourseAddress());
        }

        if (!CommonUtils.isBlank(course.getCourseAims())) {
            editCourseAims.setText(course.getCourseAims());
        }

        if (!CommonUtils.isBlank(course.getCourseCrowd())) {
            editCourseCrowd.setText(course.getCourseCrowd());
        }

        if (!CommonUtils.isBlank(course.getIntroduceVideourl())){
            //加载视频
            introduceVideoThum.setVisibility(View.VISIBLE);
            // The video URL itself is handed to the image loader to produce the thumbnail.
            AppHelper.loadImage(course.getIntroduceVideourl(), introduceVideoThum);
        }

        if (!CommonUtils.isBlank(course.getIntroducePic())) {
            introducePic.setVisibility(View.VISIBLE);
            AppHelper.loadImage(course.getIntroducePic(), introducePic);
        }

    }



    @Override
    public boolean onBackPressedSupport() {
        // Saves the form as a local draft before the normal back handling, so leaving by the
        // system back key keeps the edits.
        saveCourseDraft();
        return super.onBackPressedSupport();
    }

    /**
     * Copies the form into course first, so the draft holds what is on screen rather than the last
     * values written to the object.
     */
    private void saveCourseDraft() {
        fillCourseFromForm();
        course.saveUnderline();
    }

    private void initTopBar() {
        // Takes the same draft-saving path as system back, then lets the activity handle the
        // navigation.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            saveCourseDraft();
            activity.onBackPressed();
        });
        mTopBar.setTitle(R.string.upload_offline_course);
        // A fresh view id lets the right button be found again below to change its text colour.
        int id = com.qmuiteam.qmui.util.QMUIViewHelper.generateViewId();
        Button rightButton = mTopBar.addRightTextButton(R.string.confirm_upload, id);
        rightButton.setOnClickListener(v -> {
            fillCourseFromForm();
            // Uploads the course as just filled; blank or unparsable number fields keep whatever
            // values the course already had.
            mPresenter.uploadCourse(course);
        });


        Button child =  mTopBar.findViewById(id);
        child.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_34c00e));
    }

    @OnClick(R.id.textModel1)
    void model1Click(View view) {
        // Tapping the template already selected returns early so its chapter data is kept;
        // switching clears the chapter on the course and swaps which container is visible.
        if ("ONE".equals(course.getTemplateType())) {
            return;
        }
        course.setTemplateType("ONE");
        course.setChapter(null);
        model1View.setVisibility(View.VISIBLE);
        model2View.setVisibility(View.GONE);
        // The tab for this template gets 60dp width and the other 82dp, both 33dp high;
        // model2Click applies the mirror image.
        int width1 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 60);
        int width2 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 33);
        int width3 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 82);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width1, width2);
        textModel1.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width3, width2);
        textModel2.setLayoutParams(params2);
    }

    @OnClick(R.id.textModel2)
    void model2Click(View view) {
        if ("TWO".equals(course.getTemplateType())) {
            return;
        }
        course.setTemplateType("TWO");
        course.setChapter(null);
        model1View.setVisibility(View.GONE);
        model2View.setVisibility(View.VISIBLE);
        int width1 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 60);
        int width2 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 33);
        int width3 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 82);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width3, width2);
        textModel1.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width1, width2);
        textModel2.setLayoutParams(params2);
    }

    @OnClick(R.id.model1AddNewLesson)
    void model1AddNewLessonClick(View view) {
        // The hint numbers lessons from the rows already present: with 2 rows in the container the
        // new one is hinted as number 3.
        View subView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_offline_course_model_sub);
        EditText sectionName = subView.findViewById(R.id.editSectionName);
        sectionName.setHint(String.format(getString(R.string.please_input_sub_lines), model1LessonContainer.getChildCount() + 1));
        model1LessonContainer.addView(subView);
    }

    @OnClick(R.id.addNewChapter)
    void addNewChapterClick(View view) {
        View childView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_offline_course_model2);
        EditText chapterName = childView.findViewById(R.id.editChapterName);
        chapterName.setHint(String.format(getString(R.string.please_input_head_lines), model2Container.getChildCount() + 1));
        model2Container.addView(childView);
        // Rebinds every chapter so the new chapter's add-lesson button gets a listener; earlier
        // chapters just have theirs replaced.
        bindChapterLessonButtons();
    }

    @OnClick(R.id.textCategory)
    void categoryClick(View view) {
        // Copies the category's grade and subject values and names onto the course as separate
        // fields, alongside the category object itself.
        CommonUtils.showCourseCategoryPicker(activity, category -> {
            course.setCourseCategory(category);
            course.setGrade(category.getGradeValue());
            course.setGradeName(category.getGradeName());
            course.setSubject(category.getSubjectValue());
            course.setSubjectName(category.getSubjectName());
            textCategory.setText(category.getGradeName() + " " + category.getSubjectName());
        });
    }

    @OnClick(R.id.textCourseTime)
    void textCourseTimeClick(View view) {
        CommonUtils.showDatePicker(activity, (date, v) -> {
            // Stores the picked date as epoch milliseconds.
            course.setCourseStarttime(date.getTime());
            textCourseTime.setText(CommonUtils.formatMonthDay(date.getTime()));
        });
    }

    @OnClick(R.id.introduceVideoView)
    void introduceVideoViewClick(View view) {
        startFragment(MyVideoFolderFragment.newInstanceForChoose(true));
    }

    @OnClick(R.id.introducePicView)
    void introducePicViewClick(View view) {
        // The chosen picture is read back in onActivityResult.
        AppHelper.chooseSinglePicture(activity);
    }

    // Shows the divider of each chapter's first lesson and wires the chapter's "add lesson" button
    private void bindChapterLessonButtons() {
        // Within each chapter only the lesson at index 0 has its sectionLine made visible; later
        // lessons keep the layout's default.
        for (int i=0; i<model2Container.getChildCount(); i++){
            View child = model2Container.getChildAt(i);
            LinearLayout lessonContainer = child.findViewById(R.id.model2LessonContainer);
            for (int j=0; j<lessonContainer.getChildCount(); j++) {
                if (j == 0) {
                    View sectionView = lessonContainer.getChildAt(j);
                    View lineView = sectionView.findViewById(R.id.sectionLine);
                    lineView.setVisibility(View.VISIBLE);
                }
            }

            // setOnClickListener replaces any earlier listener, so repeated calls leave exactly
            // one per chapter; the lambda captures this chapter's own lessonContainer.
            child.findViewById(R.id.model2AddNewLesson).setOnClickListener(v -> {
                View subView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_offline_course_model_sub);

                EditText sectionName = subView.findViewById(R.id.editSectionName);
                sectionName.setHint(String.format(getString(R.string.please_input_sub_lines), lessonContainer.getChildCount() + 1));
                lessonContainer.addView(subView);
                // Rerun so a chapter that was empty gets its first lesson's divider shown.
                bindChapterLessonButtons();
            });
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying data is treated as a picture pick, and only the first returned
        // path is used.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> mSelected = com.zhihu.matisse.Matisse.obtainPathResult(data);
        if (CommonUtils.isListEmpty(mSelected)) {
            return;
        }
        String path = mSelected.get(0);
        AppHelper.d("choose file -> " + path);
        // Previews the local file at once, then asks the presenter to upload it for this course.
        introducePic.setVisibility(View.VISIBLE);
        AppHelper.loadImage(path, introducePic);
        mPresenter.uploadIntroPicture(course, path);
    }

    @Override
    public void showProgress(int i) {
        // Opens the result screen, passing the progress value on to it.
        this.startFragment(CourseUploadResultFragment.newInstance(i));
    }

    @Override
    public View getVideoView() {
        return model1LessonContainer;
    }

    @Override
    public View getControllerView() {
        return model2Container;
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    private void fillCourseFromForm() {
        course.setCourseName(editCourseName.getText().toString());
        // A blank or unparsable cost or people count leaves the course's previous value: "12.5"
        // sets 12.5, while "abc" only logs the exception.
        if (!CommonUtils.isBlank(editCourseCost.getText().toString())) {
            try {
                double cost = Double.parseDouble(editCourseCost.getText().toString().trim());
                course.setCourseCost(cost);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (!CommonUtils.isBlank(editPeopleNum.getText().toString())) {
            try {
                int ppn = Integer.parseInt(editPeopleNum.getText().toString().trim());
                course.setPeopleNum(ppn);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // These text fields are copied as they are, so clearing a field overwrites the old value
        // with an empty string.
        course.setCourseAddress(editCourseAddress.getText().toString());
        course.setCourseCrowd(editCourseCrowd.getText().toString());
        course.setCourseAims(editCourseAims.getText().toString());
    }


    /**
     * Receives VideoHolder objects posted on the event bus under the tag videoChoose, stores the
     * video path on the course and loads the thumbnail from that path.
     */
    @Subscriber(tag = "videoChoose")
    public void videoChoose(VideoHolder video) {
        //加载视频
        introduceVideoThum.setVisibility(View.VISIBLE);
        course.setIntroduceVideourl(video.video.getVideoPath());
        AppHelper.loadImage(video.video.getVideoPath(), introduceVideoThum);
    }

}
