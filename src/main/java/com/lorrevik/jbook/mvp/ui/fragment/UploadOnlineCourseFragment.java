/*
 * Collects an online course's name, category, cost, aims, audience, intro video, intro picture and
 * lesson videos, and writes them into an injected Course. initData sets three fixed fields on the
 * course, then fills the inputs from any values the course already holds. readInputs copies the
 * text fields back before the course is either saved locally (on back) or handed to the presenter
 * for upload. A lesson or intro video is picked in a separate folder fragment, and index fields
 * record which row asked for it; the choice arrives as an event tagged "videoChoose". The intro
 * picture arrives through onActivityResult as Matisse results, and switching templates clears the
 * course's chapter data.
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
import com.lorrevik.jbook.di.UploadOnlineCourseComponentImpl;
import com.lorrevik.jbook.di2.OnlineCourseModule;
import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.mvp.presenter.CourseUploadPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 最终上传的在线课程视图
 */

public class UploadOnlineCourseFragment extends SwipeBackFragment<CourseUploadPresenter> implements VideoPlayerContract.View2{

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.textModel1)
    TextView textModel1;
    @BindView(R.id.textModel2)
    TextView textModel2;

    @BindView(R.id.editCourseName)
    EditText editCourseName;
    @BindView(R.id.textCategory)
    TextView textCategory;
    @BindView(R.id.editCourseCost)
    EditText editCourseCost;
    @BindView(R.id.editCourseAims)
    EditText editCourseAims;
    @BindView(R.id.textLimitAims)
    TextView textLimitAims;
    @BindView(R.id.editCourseCrowd)
    EditText editCourseCrowd;
    @BindView(R.id.textLimitCrowd)
    TextView textLimitCrowd;
    @BindView(R.id.introduceVideoThum)
    ImageView introduceVideoThum;
    @BindView(R.id.introducePic)
    ImageView introducePic;

    /**
     * Course being edited; initData shows what it already holds, and every handler below writes
     * back into it, so saveCourse and the upload both see the latest state.
     */
    @Inject
    Course course;

    @BindView(R.id.model1View)
    View model1View;
    @BindView(R.id.model2View)
    View model2View;

    @BindView(R.id.model1LessonContainer)
    LinearLayout model1LessonContainer;
    @BindView(R.id.model2Container)
    LinearLayout model2Container;

    @Inject
    QMUITipDialog progressDialog;

    // 模版1中正在选择视频的小节索引
    private int model1LessonIndex = - 1;

    /**
     * Chapter row in model2Container whose lesson opened the video picker, paired with
     * model2LessonIndex below; -1 means none.
     */
    private int model2ChapterIndex = -1;

    /**
     * Lesson row inside the chosen chapter's own model2LessonContainer, read together with
     * model2ChapterIndex in videoChoose.
     */
    private int model2LessonIndex = -1;

    // true：选择课程介绍视频，false：选择小节视频
    private boolean introduceVideoPicked = false;

    public static UploadOnlineCourseFragment newInstance(){
        Bundle bundle = new Bundle();
        UploadOnlineCourseFragment fragment = new UploadOnlineCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Supplies course, progressDialog and the presenter, with this fragment passed to
     * OnlineCourseModule as the view; initData reads course, so this injection has to come first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        UploadOnlineCourseComponentImpl
                .builder()
                .appComponent(appComponent)
                .onlineCourseModule(new OnlineCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_upload_online_course, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBar();

        // 初始化模版1视频选择事件
        setupModel1Lessons();
        // 初始化模版2视频选择事件
        setupModel2Chapters();

        // 课程目标字数统计
        editCourseAims.addTextChangedListener(new TextCounterWatcher(editCourseAims, textLimitAims));

        // 课程对象字数统计事件
        editCourseCrowd.addTextChangedListener(new TextCounterWatcher(editCourseCrowd, textLimitCrowd));

        // These three are set on every initData whatever the course held, so the template always
        // starts as ONE, which matches model1Click returning early on a first tap.
        course.setBasicdataId(AppHelper.getUser().getBasicdataId());
        course.setTemplateType("ONE");
        course.setCourseType("ONLINE");

        if(!CommonUtils.isBlank(course.getCourseName())){
            editCourseName.setText(course.getCourseName());
        }

        if(course.getCourseCategory() != null){
            CourseCategory cc = course.getCourseCategory();
            textCategory.setText(cc.getGradeName() + " " + cc.getSubjectName());
        }

        // Cost is shown only when above zero, so a zero cost leaves the field empty and its hint
        // visible.
        if(course.getCourseCost() > 0 ){
            editCourseCost.setText(String.valueOf(CommonUtils.formatDecimal(course.getCourseCost())));
        }

        if(!CommonUtils.isBlank(course.getCourseAims())){
            editCourseAims.setText(course.getCourseAims());
        }

        if(!CommonUtils.isBlank(course.getCourseCrowd())){
            editCourseCrowd.setText(course.getCourseCrowd());
        }

        // The video path itself is passed to loadImage as the thumbnail source.
        if(!CommonUtils.isBlank(course.getIntroduceVideourl())){
            introduceVideoThum.setVisibility(View.VISIBLE);
            AppHelper.loadImage(course.getIntroduceVideourl(), introduceVideoThum);
        }

        if(!CommonUtils.isBlank(course.getIntroducePic())){
            introducePic.setVisibility(View.VISIBLE);
            AppHelper.loadImage(course.getIntroducePic(), introducePic);
        }

    }

    /**
     * Saving before the default back handling keeps typed values when the user leaves.
     */
    @Override
    public boolean onBackPressedSupport() {
        saveCourse();
        return super.onBackPressedSupport();
    }

    /**
     * Left empty; this view never launches activities itself.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * readInputs must run first, or text typed since the last read would not reach saveOnline.
     */
    private void saveCourse(){
        readInputs();
        course.saveOnline();
    }

    private void setupTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            saveCourse();
            activity.onBackPressed();
        });
        mTopBar.setTitle(R.string.upload_online_course);
        int confirmId = com.qmuiteam.qmui.util.QMUIViewHelper.generateViewId();
        // Reads the inputs into the course before the presenter uploads it.
        mTopBar.addRightTextButton(R.string.confirm_upload, confirmId).setOnClickListener(v -> {
            readInputs();
            mPresenter.uploadCourse(course);
        });

        // The id generated above is the only handle for finding the confirm button again to
        // recolor it.
        Button confirmBtn = (Button)mTopBar.findViewById(confirmId);
        confirmBtn.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_34c00e));
    }

    /**
     * Does nothing if template ONE is already active; otherwise it drops chapter data, shows the
     * template 1 panel and resizes the tabs. The active tab gets 60dp width and the other 82dp,
     * both 33dp high (padding and padding2 are used as widths).
     */
    @OnClick(R.id.textModel1)
    void model1Click(View view){
        if("ONE".equals(course.getTemplateType())){
            return;
        }

        course.setTemplateType("ONE");
        course.setChapter(null);

        model1View.setVisibility(View.VISIBLE);
        model2View.setVisibility(View.GONE);
        int padding = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 60);
        int textHeight = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 33);
        int padding2 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 82);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(padding, textHeight);
        textModel1.setLayoutParams(textParams);
        LinearLayout.LayoutParams textParams2 = new LinearLayout.LayoutParams(padding2, textHeight);
        textModel2.setLayoutParams(textParams2);
    }

    /**
     * Mirror of model1Click: it sets template TWO, clears chapters and gives tab 2 the 60dp width
     * and tab 1 the 82dp width.
     */
    @OnClick(R.id.textModel2)
    void model2Click(View view){
        if("TWO".equals(course.getTemplateType())){
            return;
        }

        course.setTemplateType("TWO");
        course.setChapter(null);

        model1View.setVisibility(View.GONE);
        model2View.setVisibility(View.VISIBLE);
        int padding = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 60);
        int textHeight = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 33);
        int padding2 = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 82);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(padding2, textHeight);
        textModel1.setLayoutParams(textParams);
        LinearLayout.LayoutParams textParams2 = new LinearLayout.LayoutParams(padding, textHeight);
        textModel2.setLayoutParams(textParams2);
    }

    /**
     * The hint number is taken before the row is added, so with two rows present the new row's
     * hint shows 3. setupModel1Lessons then rebinds every row so the new one gets its index.
     */
    @OnClick(R.id.model1AddNewLesson)
    void model1AddNewLessonClick(View view){
        View newView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_online_course_model_sub);
        EditText sectionInput = (EditText) newView.findViewById(R.id.editSectionName);
        sectionInput.setHint(String.format(getString(R.string.please_input_sub_lines), model1LessonContainer.getChildCount() + 1));
        model1LessonContainer.addView(newView);

        setupModel1Lessons();
    }

    /**
     * Numbers the new chapter from the current count plus one, then rebinds all chapters so the
     * new chapter's add-lesson and video buttons work.
     */
    @OnClick(R.id.addNewChapter)
    void addNewChapterClick(View view){
        View newView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_online_course_model2);
        EditText chapterInput = (EditText) newView.findViewById(R.id.editChapterName);
        chapterInput.setHint(String.format(getString(R.string.please_input_head_lines), model2Container.getChildCount() + 1));
        model2Container.addView(newView);

        setupModel2Chapters();
    }

    /**
     * The picker callback stores both the category object and its grade and subject values and
     * names, then shows them as "grade subject".
     */
    @OnClick(R.id.textCategory)
    void categoryClick(View view){
        hideKeyboard();
        CommonUtils.showCourseCategoryPicker(activity, (cc) -> {
            course.setCourseCategory(cc);
            course.setGrade(cc.getGradeValue());
            course.setGradeName(cc.getGradeName());
            course.setSubject(cc.getSubjectValue());
            course.setSubjectName(cc.getSubjectName());

            textCategory.setText(cc.getGradeName() + " " + cc.getSubjectName());
        });
    }

    /**
     * Clears the template row indices before picking; videoChoose checks introduceVideoPicked
     * first, so no index is used for this case.
     */
    @OnClick(R.id.introduceVideoView)
    void introduceVideoViewClick(View view){
        model1LessonIndex = -1;
        model2ChapterIndex = -1;
        chooseVideo(true);
    }

    /**
     * The chosen picture comes back through onActivityResult.
     */
    @OnClick(R.id.introducePicView)
    void introducePicViewClick(View view){
        model1LessonIndex = -1;
        model2ChapterIndex = -1;
        AppHelper.chooseSinglePicture(activity);
    }

    /**
     * Safe to call again after rows are added: setOnClickListener replaces any earlier listener,
     * so each row ends up with exactly one listener holding its current index.
     */
    private void setupModel1Lessons(){
        for(int i=0; i<model1LessonContainer.getChildCount(); i++){
            View v = model1LessonContainer.getChildAt(i);
            // Only the first lesson row hides its separator line.
            if(i == 0){
                View sectionLine = v.findViewById(R.id.sectionLine);
                sectionLine.setVisibility(View.GONE);
            }

            // 模版1中，为小节选择视频
            int index = i;
            // index is a per-iteration copy of i, so each lambda keeps its own row number; a later
            // tap sets model1LessonIndex to that row.
            v.findViewById(R.id.chooseVideo).setOnClickListener(chooseVideoView -> {
                model1LessonIndex = index;
                chooseVideo(false);
            });
        }
    }

    /**
     * Records which kind of video is wanted; videoChoose reads this flag when the choice comes
     * back.
     */
    private void chooseVideo(boolean isIntroduceVideo){
        introduceVideoPicked = isIntroduceVideo;
        startFragment(MyVideoFolderFragment.newInstanceForChoose(true));
    }

    /**
     * Rebinds every chapter: its add-lesson button and the choose-video button of each of its
     * lessons. For example, a tap on the third lesson of the second chapter sets chapter index 1
     * and lesson index 2.
     */
    private void setupModel2Chapters(){
        for(int i=0; i<model2Container.getChildCount(); i++){
            View v = model2Container.getChildAt(i);
            // Each chapter has its own lesson container; the lambda captures it so new lessons are
            // numbered within that chapter only.
            LinearLayout model2LessonContainer = (LinearLayout) v.findViewById(R.id.model2LessonContainer);
            v.findViewById(R.id.model2AddNewLesson).setOnClickListener(addNewLessonView -> {
                View newView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.include_online_course_model_sub);
                EditText sectionInput = (EditText) newView.findViewById(R.id.editSectionName);
                sectionInput.setHint(String.format(getString(R.string.please_input_sub_lines), model2LessonContainer.getChildCount() + 1));
                model2LessonContainer.addView(newView);

                // Rebinding all chapters, not just this one, gives the newly added lesson its
                // choose-video listener.
                setupModel2Chapters();
            });

            // 为小节选择视频
            for(int j=0; j<model2LessonContainer.getChildCount(); j++){
                int index = i;
                int subIndex = j;
                model2LessonContainer.getChildAt(j).findViewById(R.id.chooseVideo).setOnClickListener(chooseVideoView -> {
                    model2ChapterIndex = index;
                    model2LessonIndex = subIndex;
                    chooseVideo(false);
                });
            }
        }
    }

    /**
     * Any request code is handled here; a successful result carrying data is read as Matisse
     * picture paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data != null && resultCode == Activity.RESULT_OK){
            List<String> mSelected = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if(CommonUtils.isListEmpty(mSelected)){
                return;
            }
            // Only the first selected path is used.
            String filepath = mSelected.get(0);
            AppHelper.d("choose file -> " + filepath);

            // The local file is previewed at once, before the presenter uploads it.
            introducePic.setVisibility(View.VISIBLE);
            AppHelper.loadImage(filepath, introducePic);

            // 上传课程介绍图片
            mPresenter.uploadIntroPicture(course, filepath);
        }
    }

    /**
     * Each progress report replaces this fragment with a result fragment built from that value.
     */
    @Override
    public void showProgress(int progress) {
        replaceFragment(CourseUploadResultFragment.newInstance(progress));
    }

    /**
     * Returns the template 1 lesson container as the contract's video view, and getControllerView
     * below returns the chapter container.
     */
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
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    /**
     * Name, audience and aims are copied as they are, so clearing a field clears the course value.
     * Cost changes only when the text parses: " 30 " becomes 30.0, while blank or "abc" leaves the
     * previous cost, and the parse error is only logged.
     */
    private void readInputs(){
        course.setCourseName(editCourseName.getText().toString());

        String cost = editCourseCost.getText().toString();
        if(!CommonUtils.isBlank(cost)){
            try {
                double d = Double.parseDouble(editCourseCost.getText().toString().trim());
                course.setCourseCost(d);
            } catch(NumberFormatException e){
                e.printStackTrace();
            }
        }

        course.setCourseCrowd(editCourseCrowd.getText().toString());
        course.setCourseAims(editCourseAims.getText().toString());
    }

    /**
     * Routes the picked video by mode: the intro video is stored in the course, while lesson
     * videos are kept only as the path tag on their thumbnail view.
     */
    @Subscriber(tag = "videoChoose")
    public void videoChoose(VideoHolder videoHolder){
        if(introduceVideoPicked){
            introduceVideoThum.setVisibility(View.VISIBLE);
            course.setIntroduceVideourl(videoHolder.video.getVideoPath());
            AppHelper.loadImage(videoHolder.video.getVideoPath(), introduceVideoThum);
        } else if("ONE".equals(course.getTemplateType())){
            View v = model1LessonContainer.getChildAt(model1LessonIndex);
            ImageView videoThum = (ImageView) v.findViewById(R.id.videoThumbnail);
            if(videoThum == null){
                return;
            }

            videoThum.setVisibility(View.VISIBLE);
            AppHelper.loadImage(videoHolder.video.getVideoPath(), videoThum);
            videoThum.setTag(videoHolder.video.getVideoPath());
        } else {
            // Template 2 looks up the chapter first, then the lesson inside it; a missing chapter
            // or container returns without change.
            View chapterView = model2Container.getChildAt(model2ChapterIndex);

            if(chapterView == null){
                return;
            }

            LinearLayout subContainer = (LinearLayout) chapterView.findViewById(R.id.model2LessonContainer);

            if(subContainer == null){
                return;
            }

            ImageView videoThum = (ImageView) subContainer.getChildAt(model2LessonIndex).findViewById(R.id.videoThumbnail);
            if(videoThum == null){
                return;
            }

            videoThum.setVisibility(View.VISIBLE);
            videoThum.setTag(videoHolder.video.getVideoPath());
            AppHelper.loadImage(videoHolder.video.getVideoPath(), videoThum);
        }
    }
}
