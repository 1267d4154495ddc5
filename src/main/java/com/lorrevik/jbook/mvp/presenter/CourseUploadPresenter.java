/*
 * Checks a course draft and the chapter tree read from the view's layout, then sends it to the
 * server as JSON. A second entry point uploads the introduction picture to object storage and
 * stores the returned URL on the course. uploadCourse checks fields in a fixed order and stops at
 * the first failure with a message. It then walks either a flat list of lesson rows or nested
 * chapter and section rows, depending on the template type, and builds Chapter objects. Only a
 * fully valid tree reaches the network call.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Chapter;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.oss.OssUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 课程上传
 */
public class CourseUploadPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;

    public CourseUploadPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 上传
     */
    public void uploadCourse(Course course) {
        // A null course is ignored without any message.
        if (course == null) {
            return;
        }
        AppHelper.d("course->" + course.toJSON());
        // Checks run in this order and the first failure wins, so a draft missing both name and
        // category reports only the name.
        if (CommonUtils.isBlank(course.getCourseName())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.input_course_name));
            return;
        }
        if (CommonUtils.isBlank(course.getGrade()) || CommonUtils.isBlank(course.getSubject())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.choose_course_category));
            return;
        }
        // Cost must stay below one million: 999999 passes, 1000000 is rejected.
        if (course.getCourseCost() >= 1000000) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.error_course_over));
            return;
        }

        if (!"ONLINE".equals(course.getCourseType())) { //线上课程不校验人数、开课时间和开课地点
            // A headcount of zero or less is rejected, and a start time of 0 counts as not chosen.
            if (course.getPeopleNum() <= 0) {
                mRootView.showMessage(mRootView.provideActivity().getString(R.string.input_course_people_nume));
                return;
            }
            if (course.getCourseStarttime() == 0) {
                mRootView.showMessage(mRootView.provideActivity().getString(R.string.choose_course_begin_time));
                return;
            }
            if (CommonUtils.isBlank(course.getCourseAddress())) {
                mRootView.showMessage(mRootView.provideActivity().getString(R.string.input_course_address));
                return;
            }
        }

        if (CommonUtils.isBlank(course.getCourseAims())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.input_course_aims));
            return;
        }
        if (CommonUtils.isBlank(course.getCourseCrowd())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.input_course_crowd));
            return;
        }
        // The introduction video URL and picture URL must already be filled; the picture is set by
        // uploadIntroPicture once its upload succeeds.
        if (CommonUtils.isBlank(course.getIntroduceVideourl())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.upload_course_introduce_video));
            return;
        }
        if (CommonUtils.isBlank(course.getIntroducePic())) {
            mRootView.showMessage(mRootView.provideActivity().getString(R.string.upload_course_introduce));
            return;
        }

        // Row-level failures inside the loops below use break rather than return, so this flag is
        // what later stops the request.
        boolean validate = true;
        List<Chapter> innerChapter = new ArrayList<>();
        if ("ONLINE".equals(course.getCourseType())) {
            // Template "ONE" means a flat list of lesson rows in getVideoView. Any other value is
            // read as chapters with nested sections from getControllerView.
            if ("ONE".equals(course.getTemplateType())) {
                LinearLayout videoContainer = (LinearLayout) mRootView.getVideoView();
                // An absent or empty container means no lesson was added, and the method aborts
                // before any row is read.
                if (videoContainer == null || videoContainer.getChildCount() == 0) {
                    mRootView.showMessage(mRootView.provideActivity().getString(R.string.add_course_chapter));
                    return;
                }

                for (int i = 0; i < videoContainer.getChildCount(); i++) {
                    View videoView = videoContainer.getChildAt(i);
                    EditText editSectionName = (EditText) videoView.findViewById(R.id.editSectionName);
                    ImageView videoThumail = videoView.findViewById(R.id.videoThumbnail);
                    CheckBox checkIsWatch = (CheckBox) videoView.findViewById(R.id.checkIsWatch);
                    // Messages carry the 1-based row number, so a blank name in the third row
                    // formats the string with 3.
                    if (CommonUtils.isBlank(editSectionName.getText().toString())) {
                        mRootView.showMessage(String.format(mRootView.provideActivity()
                                .getString(R.string.please_input_sub_lines), i + 1));
                        validate = false;
                        break;
                    }

                    // The thumbnail's tag is the only source of the lesson URL (its toString
                    // becomes chapterUrl), so a row with no tag is reported as missing its video.
                    if (videoThumail.getTag() == null) {
                        mRootView.showMessage(String.format(mRootView.provideActivity()
                                .getString(R.string.upload_lesson_video), i + 1));
                        validate = false;
                        break;
                    }

                    // In the flat template each lesson becomes a top-level entry of type
                    // "CHAPTER", numbered from 1, with the checkbox mapped to "YES" or "NO".
                    Chapter chapter = new Chapter();
                    chapter.setSort(i + 1);
                    chapter.setChapterType("CHAPTER");
                    chapter.setChapterName(editSectionName.getText().toString().trim());
                    chapter.setChapterUrl(videoThumail.getTag().toString());
                    chapter.setIsWatch(checkIsWatch.isChecked() ? "YES" : "NO");
                    innerChapter.add(chapter);
                }
            } else {
                LinearLayout container = (LinearLayout) mRootView.getControllerView();
                if (container == null || container.getChildCount() == 0) {
                    mRootView.showMessage(mRootView.provideActivity().getString(R.string.add_course_chapter));
                    return;
                }

                // The label lets a bad section end the outer chapter loop as well, not only the
                // inner section loop.
                chapterLoop:
                for (int j = 0; j < container.getChildCount(); j++) {
                    View chapterMode = container.getChildAt(j);
                    EditText editChapterName = (EditText) chapterMode.findViewById(R.id.editChapterName);
                    if (CommonUtils.isBlank(editChapterName.getText().toString())) {
                        mRootView.showMessage(String.format(mRootView.provideActivity()
                                .getString(R.string.please_input_head_lines), j + 1));
                        validate = false;
                        // An unnamed chapter stops validation at once, before its sections are
                        // looked at.
                        break;
                    }

                    Chapter chapter = new Chapter();
                    chapter.setSort(j + 1);
                    chapter.setChapterType("CHAPTER");
                    chapter.setChapterName(editChapterName.getText().toString().trim());
                    List<Chapter> sectionChapter = new ArrayList<>();
                    LinearLayout sectionContainer = (LinearLayout) chapterMode.findViewById(R.id.model2LessonContainer);
                    // A chapter with no section rows is accepted and added without a section list.
                    for (int k = 0; k < sectionContainer.getChildCount(); k++) {
                        View sectionMode = sectionContainer.getChildAt(k);
                        EditText editSectionName = (EditText) sectionMode.findViewById(R.id.editSectionName);
                        ImageView videoThumail = sectionMode.findViewById(R.id.videoThumbnail);
                        CheckBox checkIsWatch = (CheckBox) sectionMode.findViewById(R.id.checkIsWatch);
                        if (CommonUtils.isBlank(editSectionName.getText().toString())) {
                            mRootView.showMessage(String.format(mRootView.provideActivity()
                                    .getString(R.string.please_input_with_head_sub_lines), j + 1, k + 1));
                            validate = false;
                            break chapterLoop;
                        }
                        if (videoThumail.getTag() == null) {
                            mRootView.showMessage(String.format(mRootView.provideActivity()
                                    .getString(R.string.please_upload_with_head_sub_video), j + 1, k + 1));
                            validate = false;
                            break chapterLoop;
                        }

                        // Sections are numbered from 1 within their own chapter, not across the
                        // course.
                        Chapter sectionItem = new Chapter();
                        sectionItem.setSort(k + 1);
                        sectionItem.setChapterType("SECTION");
                        sectionItem.setChapterName(editSectionName.getText().toString().trim());
                        sectionItem.setChapterUrl(videoThumail.getTag().toString());
                        sectionItem.setIsWatch(checkIsWatch.isChecked() ? "YES" : "NO");
                        sectionChapter.add(sectionItem);
                    }
                    // setSection is called only for a non-empty list; otherwise the field keeps
                    // the Chapter default.
                    if (!CommonUtils.isListEmpty(sectionChapter)) {
                        chapter.setSection(sectionChapter);
                    }
                    innerChapter.add(chapter);
                }
            }
        } else {
            if ("ONE".equals(course.getTemplateType())) { //模板1，全部是小节
                LinearLayout container = (LinearLayout) mRootView.getVideoView();
                if (container == null || container.getChildCount() == 0) {
                    mRootView.showMessage(mRootView.provideActivity().getString(R.string.add_course_chapter));
                    return;
                }
                // For courses that are not "ONLINE", rows carry only a name: no video tag or
                // checkbox is read, so chapterUrl and isWatch are not set.
                for (int i = 0; i < container.getChildCount(); i++) {
                    EditText editSectionName = (EditText) container.getChildAt(i).findViewById(R.id.editSectionName);
                    if (CommonUtils.isBlank(editSectionName.getText().toString())) {
                        mRootView.showMessage(String.format(mRootView.provideActivity()
                                .getString(R.string.please_input_sub_lines), i + 1));
                        validate = false;
                        break;
                    }

                    Chapter chapter = new Chapter();
                    chapter.setSort(i + 1);
                    chapter.setChapterType("CHAPTER");
                    chapter.setChapterName(editSectionName.getText().toString().trim());
                    innerChapter.add(chapter);
                }
            } else {
                LinearLayout container = (LinearLayout) mRootView.getControllerView();
                if (container == null || container.getChildCount() == 0) {
                    mRootView.showMessage(mRootView.provideActivity().getString(R.string.add_course_chapter));
                    return;
                }
                chapterLoop:
                for (int j = 0; j < container.getChildCount(); j++) {
                    View chapterMode = container.getChildAt(j);
                    EditText editChapterName = (EditText) chapterMode.findViewById(R.id.editChapterName);
                    if (CommonUtils.isBlank(editChapterName.getText().toString())) {
                        mRootView.showMessage(String.format(mRootView.provideActivity()
                                .getString(R.string.please_input_head_lines), j + 1));
                        validate = false;
                        break;
                    }

                    Chapter chapter = new Chapter();
                    chapter.setSort(j + 1);
                    chapter.setChapterType("CHAPTER");
                    chapter.setChapterName(editChapterName.getText().toString().trim());
                    List<Chapter> sectionChapter = new ArrayList<>();
                    LinearLayout sectionContainer = (LinearLayout) chapterMode.findViewById(R.id.model2LessonContainer);
                    // Same nesting as the online branch, without the video and checkbox checks.
                    for (int k = 0; k < sectionContainer.getChildCount(); k++) {
                        View sectionMode = sectionContainer.getChildAt(k);
                        EditText editSectionName = (EditText) sectionMode.findViewById(R.id.editSectionName);
                        if (CommonUtils.isBlank(editSectionName.getText().toString())) {
                            mRootView.showMessage(String.format(mRootView.provideActivity()
                                    .getString(R.string.please_input_with_head_sub_lines), j + 1, k + 1));
                            validate = false;
                            break chapterLoop;
                        }
                        Chapter sectionItem = new Chapter();
                        sectionItem.setSort(k + 1);
                        sectionItem.setChapterType("SECTION");
                        sectionItem.setChapterName(editSectionName.getText().toString().trim());
                        sectionChapter.add(sectionItem);
                    }
                    if (!CommonUtils.isListEmpty(sectionChapter)) {
                        chapter.setSection(sectionChapter);
                    }
                    innerChapter.add(chapter);
                }
            }
        }

        // Also reached after a loop break, which is why this check comes after both branches.
        if (!validate) {
            return;
        }

        if (!CommonUtils.isListEmpty(innerChapter)) {
            course.setChapter(innerChapter);
        }

        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request runs on io. hideLoading follows both completion and error.
        mModel.createCourseBasic(course.toJSON())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> result) {
                        handleResponse(result);
                    }

                    public void handleResponse(BaseRes<String> result) {
                        // On success the view gets the code through showProgress and
                        // Course.clearAll() is called; otherwise the server's data string is shown
                        // as the message.
                        if (result.getCode() == 1) {
                            mRootView.showProgress(result.getCode());
                            Course.clearAll();
                        } else {
                            mRootView.showMessage(result.getData());
                        }
                    }
                });
    }

    /**
     * 上传介绍图片
     */
    public void uploadIntroPicture(Course course, String fileName) {
        // The loading indicator is hidden in both the success and the failure callback.
        mRootView.showLoading();
        OssUploader.getInstance().uploadImage(fileName, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                mRootView.hideLoading();
                // Sets the URL on the caller's Course, so uploadCourse's picture check passes only
                // after this callback has run.
                course.setIntroducePic(url);
            }

            @Override
            public void onFailure2(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(), R.string.upload_file_faliure));
            }

            @Override
            public void onProgress(int currentSize, int totalSize) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
