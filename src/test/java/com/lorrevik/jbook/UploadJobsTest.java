/*
 * Drives the app under Robolectric as a signed-in teacher through the course-upload screens, then
 * checks both what the screens show and what the server holds afterwards. Each test makes its own
 * SignedIn session in s, either through uploadCourse or directly, and stop() ends that session's
 * run after the test. Navigation goes through s.click, s.top and s.clickText, and AppRun.settle
 * gives queued work time to finish between steps. Lists are laid out by hand before their rows are
 * read. The upload service is built by hand from the start intent the app recorded, so uploads
 * finish inside the test.
 */
package com.lorrevik.jbook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrevik.jbook.app.config.VideoHelper;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.model.SizedName;
import com.lorrevik.jbook.app.service.UploadService;
import com.lorrevik.jbook.mvp.ui.fragment.CourseUploadResultFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MyCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MyVideoUploadingListFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TabMineFragment;
import com.lorrevik.jbook.mvp.ui.fragment.UploadCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOfflineCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.VideoListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24 to 26: course upload (online, offline), the video library, the background upload, as a certified teacher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadJobsTest {
    /**
     * Session of the current test, set by uploadCourse or directly in a test. stop() reads it
     * after every test.
     */
    private SignedIn s;
    /**
     * Mine tab returned by the sign-in. backgroundUpload uses it to reach the upload list and to
     * open the course-upload entry again.
     */
    private TabMineFragment tab;
    /**
     * Snapshots from the progress subscriber in backgroundUpload, one per videoUploadProgress
     * event. Each is formatted as progress/max followed by the first row's texts.
     */
    private final List<String> progress = new ArrayList<>();

    /**
     * Ends the session's run after every test, so each test works with its own run.
     */
    @After
    public void stop() {
        s.run.stop();
    }

    /** The certified teacher U1 (seed) from the launcher: Mine -> upload course. */
    private UploadCourseFragment uploadCourse() throws Exception {
        // 13900000001 is U1, the certified teacher. The login ends on the Mine tab, which start
        // returns.
        s = new SignedIn();
        tab = s.start(s.phoneLogin("13900000001"));
        s.click(tab, R.id.mineUploadCourse);
        return s.top(UploadCourseFragment.class);
    }

    /**
     * Sets the text directly on the EditText with that id under root, without sending key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * RecyclerView adds its row views only during layout, so the list is measured at exactly 480
     * px wide and at most 2000 px tall, then laid out, before its rows are read. Without this step
     * the row texts would be missing.
     */
    private static RecyclerView laidOut(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Asks the server for the videos U1 holds in one folder and returns the answer's data array.
     */
    private JSONArray serverVideos(String folderId) throws Exception {
        return s.post("course/findCourseVideo", "basicdataId", "U1", "fileId", folderId).getJSONArray("data");
    }

    /** Adds a local video to the shown folder through the video picker (request 200). */
    private void addVideo(String name, int bytes) throws Exception {
        s.click(s.top(MyVideoListFragment.class), R.id.createNewVideo);
        s.pick(s.file(name, bytes));
    }

    /** Job 25: folders listed, one created (an empty name refused first), local videos added to it. */
    @Test
    public void videoLibrary() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        s.click(upload, R.id.myVideoLibrary);
        MyVideoFolderFragment folders = s.top(MyVideoFolderFragment.class);
        assertTrue(SignedIn.texts(folders.getView()).contains("数学课视频"));
        // Confirming while the name field is still empty must be refused with the
        // input_folder_name toast. The same dialog is then used for the second try.
        s.click(folders, R.id.createFolder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.textConfirm).performClick();
        assertEquals(s.main.getString(R.string.input_folder_name), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.editFolderName)).setText("第二单元");
        dialog.findViewById(R.id.textConfirm).performClick();
        // Folder creation goes to the server, and settling lets the answer arrive and the list
        // refresh.
        AppRun.settle(1500);
        // U1 now has two folders on the server: the seed's 数学课视频 and 第二单元.
        assertEquals(2, s.post("course/findCourseFile", "basicdataId", "U1").getJSONArray("data").size());
        assertTrue(SignedIn.texts(laidOut(folders.getView())).contains("第二单元"));

        s.clickText(folders.getView(), "第二单元");
        MyVideoListFragment list = s.top(MyVideoListFragment.class);
        // The new folder has no videos yet, so its empty view shows.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.emptyView).getVisibility());
        addVideo("lesson1.mp4", 4000);
        addVideo("lesson2.mp4", 5000);
        List<String> shown = SignedIn.texts(laidOut(list.getView()));
        assertTrue(shown.toString(), shown.contains("lesson1.mp4") && shown.contains("lesson2.mp4"));
        // Added videos are listed at once as waiting to upload, before any upload has run.
        assertTrue(shown.toString(), shown.contains(s.main.getString(R.string.wait_upload)));
        // Both videos are kept locally as not uploaded, in the order they were added, so the
        // second entry is lesson2.mp4 with 5000 bytes.
        List<Video> pending = VideoHelper.getAllUnUploadVideos();
        assertEquals(2, pending.size());
        assertEquals(5000, pending.get(1).getTotalSize());
    }

    /**
     * Same dialog steps as in videoLibrary, with the name typed before confirming. It settles 1500
     * ms for the server's answer.
     */
    private void createFolder(MyVideoFolderFragment folders, String name) {
        s.click(folders, R.id.createFolder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editFolderName)).setText(name);
        dialog.findViewById(R.id.textConfirm).performClick();
        AppRun.settle(1500);
    }

    /** A teacher without folders (U2): the first folder hides "还没有文件夹"; its name again is refused with the server's message. */
    @Test
    public void firstFolderAndDuplicate() throws Exception {
        // 13900000002 is U2, who starts with no folders on the server.
        s = new SignedIn();
        s.click(s.start(s.phoneLogin("13900000002")), R.id.mineUploadCourse);
        s.click(s.top(UploadCourseFragment.class), R.id.myVideoLibrary);
        MyVideoFolderFragment folders = s.top(MyVideoFolderFragment.class);
        View empty = folders.getView().findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        createFolder(folders, "力学实验");
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(SignedIn.texts(laidOut(folders.getView())).contains("力学实验"));
        // A second folder with the same name is refused by the server, and the server's message is
        // used as the toast text.
        createFolder(folders, "力学实验");
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        // U2 still has only one folder after the refused duplicate.
        assertEquals(1, s.post("course/findCourseFile", "basicdataId", "U2").getJSONArray("data").size());
    }

    private void back() {
        s.main.onBackPressed();
        AppRun.settle(600);
    }

    /** Runs the upload service from its latest start until no video waits. */
    private ServiceController<UploadService> uploadAll() {
        // The app only records the service start, and Robolectric does not run it. The recorded
        // intent is taken and handed to a service built here, with start id 1.
        Intent start = shadowOf(s.app).getNextStartedService();
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
        // Clearing the record lets a later getNextStartedService see only starts made after this
        // point.
        shadowOf(s.app).clearStartedServices();
        // Polls in 100 ms steps until no local video waits or 30 seconds have passed. The extra
        // second after the loop lets the last answers reach the screens.
        for (long end = System.currentTimeMillis() + 30000;
             !VideoHelper.getAllUnUploadVideos().isEmpty() && System.currentTimeMillis() < end; ) {
            AppRun.settle(100);
        }
        AppRun.settle(1000);
        // The controller is returned so a test can deliver a later start command to the same
        // service.
        return service;
    }

    /**
     * A folder empty on the server hides "还没有视频" under its waiting and just-uploaded videos; a video of
     * 力学实验 finishing while 光学演示 is open is filed on the server, not listed in 光学演示.
     */
    @Test
    public void videoListsKeepTheirFolder() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        s.click(upload, R.id.myVideoLibrary);
        MyVideoFolderFragment folders = s.top(MyVideoFolderFragment.class);
        createFolder(folders, "力学实验");
        createFolder(folders, "光学演示");
        s.clickText(laidOut(folders.getView()), "力学实验");
        addVideo("单摆周期.mp4", 3000);
        back();
        s.clickText(laidOut(folders.getView()), "光学演示");
        addVideo("光的折射.mp4", 2000);
        back();
        // 光学演示 has nothing on the server yet, but its waiting video is enough to hide the empty
        // view.
        s.clickText(laidOut(folders.getView()), "光学演示");
        assertEquals(View.GONE, s.top(MyVideoListFragment.class).getView().findViewById(R.id.emptyView).getVisibility());
        back();
        ServiceController<UploadService> service = uploadAll();

        // With 光学演示 open, a second start command (id 2) goes to the running service. The open list
        // must still show only its own video and not 单摆周期.mp4 from 力学实验.
        s.clickText(laidOut(folders.getView()), "光学演示");
        AppRun.settle(1500);
        service.startCommand(0, 2);
        AppRun.settle(1500);
        View list = s.top(MyVideoListFragment.class).getView();
        List<String> shown = SignedIn.texts(laidOut(list));
        assertTrue(shown.toString(), shown.contains("光的折射.mp4") && !shown.contains("单摆周期.mp4"));
        assertEquals(View.GONE, list.findViewById(R.id.emptyView).getVisibility());
        // Index 1 of U1's folders is taken to be 力学实验, after the seed folder at index 0. Its first
        // server video must be the one added there.
        String mechanics = s.post("course/findCourseFile", "basicdataId", "U1").getJSONArray("data").getJSONObject(1).getString("id");
        assertEquals("单摆周期.mp4", serverVideos(mechanics).getJSONObject(0).getString("videoName"));
    }

    /** Job 26: two videos added, the upload list (Mine tab) shows progress, the service uploads them; the folder lists them. */
    @Test
    public void backgroundUpload() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        s.click(upload, R.id.myVideoLibrary);
        s.clickText(s.top(MyVideoFolderFragment.class).getView(), "数学课视频");
        // a.mp4 is 3 MiB, 3145728 bytes. b.mp4 is 2 MiB plus 7, 2097159 bytes.
        addVideo("a.mp4", 3 * 1024 * 1024);
        addVideo("b.mp4", 2 * 1024 * 1024 + 7);
        // Three backs leave the video list, the folder list and the upload screen, ending on the
        // Mine tab.
        for (int i = 0; i < 3; i++) {
            s.main.onBackPressed();
            AppRun.settle(600);
        }
        // The msg button on the Mine tab opens the list of videos still to upload, and both videos
        // are listed there.
        s.click(tab, R.id.msg);
        MyVideoUploadingListFragment uploading = s.top(MyVideoUploadingListFragment.class);
        assertEquals(2, laidOut(uploading.getView()).getChildCount());
        // Registered on the default EventBus for the videoUploadProgress tag. Each event snapshots
        // the first row's bar and texts while the service works.
        Object watcher = new Object() {
            @Subscriber(tag = "videoUploadProgress")
            public void onProgress(SizedName p) {
                View row = laidOut(uploading.getView()).getChildAt(0);
                ProgressBar bar = row.findViewById(R.id.progress);
                progress.add(bar.getProgress() + "/" + bar.getMax() + " " + SignedIn.texts(row));
            }
        };
        EventBus.getDefault().register(watcher);
        // peek leaves the start intent in place, so uploadAll can still take it.
        assertEquals(UploadService.class.getName(), shadowOf(s.app).peekNextStartedService().getComponent().getClassName());
        ServiceController<UploadService> service = uploadAll();
        EventBus.getDefault().unregister(watcher);
        // At least one snapshot must show the 正在上传 state with progress above zero. A snapshot
        // beginning with 0/ does not count.
        assertTrue(progress.toString(), progress.stream().anyMatch(p -> p.contains("正在上传") && !p.startsWith("0/")));
        // Once everything is uploaded, no rows remain and the empty text shows.
        assertEquals(0, laidOut(uploading.getView()).getChildCount());
        assertTrue(SignedIn.texts(uploading.getView()).contains("没有正在上传的视频"));

        s.main.onBackPressed();
        AppRun.settle(600);
        s.click(tab, R.id.mineUploadCourse);
        s.click(s.top(UploadCourseFragment.class), R.id.myVideoLibrary);
        s.clickText(s.top(MyVideoFolderFragment.class).getView(), "数学课视频");
        // Opening the folder starts the service again. uploadAll cleared the earlier record, so
        // this is a new start.
        assertEquals(UploadService.class.getName(), shadowOf(s.app).getNextStartedService().getComponent().getClassName());
        // That start goes to the existing service as start id 2.
        service.startCommand(0, 2);
        AppRun.settle(1500);
        // F1 now holds three videos: the seed's 認識数字.mp4 and the two uploads.
        JSONArray videos = serverVideos("F1");
        assertEquals(3, videos.size());
        String url = videos.getJSONObject(1).getString("videoPath");
        assertEquals(3 * 1024 * 1024, s.run.server.ossObject("js-pic", url.substring("http://pic.example/".length())).length);
        List<String> shown = SignedIn.texts(laidOut(s.top(MyVideoListFragment.class).getView()));
        assertTrue(shown.toString(), shown.contains("a.mp4") && shown.contains("b.mp4") && shown.contains("认识数字.mp4"));
    }

    private JSONArray chapters(JSONObject course) throws Exception {
        // Returns the chapter array nested under data.courseChapter for the given course id.
        return s.post("course/findCourseChapter", "basicId", course.getString("id")).getJSONObject("data").getJSONArray("courseChapter");
    }

    /** Chooses a video through the library's folders (choose mode), as the forms do. */
    private void chooseVideo(View trigger, String video) {
        // Opens the chooser, enters 数学课视频 and taps the video by name, settling between the
        // screens.
        trigger.performClick();
        AppRun.settle(1500);
        s.clickText(s.top(MyVideoFolderFragment.class).getView(), "数学课视频");
        AppRun.settle(1000);
        s.clickText(laidOut(s.top(VideoListFragment.class).getView()), video);
    }

    /**
     * Category is picked in two dialogs in turn: item 0 in the first, then item 1 in the second,
     * which that first pick opens.
     */
    private void category(Fragment form) {
        s.click(form, R.id.textCategory);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRun.settle(200);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppRun.settle(200);
    }

    /** Job 24, online: a course with two lessons whose videos come from the library (a missing one refused first). */
    @Test
    public void uploadOnlineCourse() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        s.click(upload, R.id.uploadOnLine);
        UploadOnlineCourseFragment form = s.top(UploadOnlineCourseFragment.class);
        View v = form.getView();
        String confirm = s.main.getString(R.string.confirm_upload);
        // Confirming the empty form is refused first, for the missing course name.
        s.clickText(v, confirm);
        assertEquals(s.main.getString(R.string.input_course_name), ShadowToast.getTextOfLatestToast());
        type(v, R.id.editCourseName, "十以内加法");
        type(v, R.id.editCourseCost, "19.9");
        type(v, R.id.editCourseAims, "会算十以内加法");
        type(v, R.id.editCourseCrowd, "一年级学生");
        category(form);
        chooseVideo(v.findViewById(R.id.introduceVideoView), "认识数字.mp4");
        s.click(form, R.id.introducePicView);
        s.pick(s.file("intro.jpg", 4096));
        ViewGroup lessons = v.findViewById(R.id.model1LessonContainer);
        // The form starts with one lesson, so one add makes two.
        s.click(form, R.id.model1AddNewLesson);
        assertEquals(2, lessons.getChildCount());
        for (int i = 0; i < 2; i++) {
            type(lessons.getChildAt(i), R.id.editSectionName, "第" + (i + 1) + "节");
        }
        chooseVideo(lessons.getChildAt(0).findViewById(R.id.chooseVideo), "认识数字.mp4");
        // Only lesson 1 has a video, so the refusal names lesson 2: upload_lesson_video formatted
        // with 2.
        s.clickText(v, confirm);
        assertEquals(String.format(s.main.getString(R.string.upload_lesson_video), 2), ShadowToast.getTextOfLatestToast());
        chooseVideo(lessons.getChildAt(1).findViewById(R.id.chooseVideo), "认识数字.mp4");
        s.clickText(v, confirm);
        AppRun.settle(1500);

        // btnToSee leads on to the course list, where MyCourseFragment is checked below.
        s.click(s.top(CourseUploadResultFragment.class), R.id.btnToSee);
        AppRun.settle(1500);
        // The new course is taken to be the first entry of the user's first page of 20.
        JSONObject course = s.post("course/findUserCourseBasic", "offset", "0", "limit", "20").getJSONArray("data").getJSONObject(0);
        assertEquals("十以内加法", course.getString("courseName"));
        assertEquals("ONLINE", course.getString("courseType"));
        JSONArray chapters = chapters(course);
        assertEquals(2, chapters.size());
        // Lesson 2's chapter URL is the stored path of 认识数字.mp4, the video chosen for it.
        assertEquals("http://video.example/jbook/c1-1.mp4", chapters.getJSONObject(1).getString("chapterUrl"));
        // The picked picture was uploaded, so introducePic points under app-pic.
        assertTrue(course.getString("introducePic").startsWith("http://pic.example/app-pic/"));
        assertTrue(SignedIn.texts(s.top(MyCourseFragment.class).getView()).contains("十以内加法"));
    }

    /**
     * Job 24, online: no introduction video is refused though the lessons have theirs; the introduction
     * chosen (浮力实验.mp4) is stored as it, each lesson keeps its own video.
     */
    @Test
    public void introductionVideoKept() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        // A video is filed in F1 on the server first, so the chooser finds 浮力实验.mp4 inside 数学课视频.
        JSONObject video = new JSONObject();
        video.put("fileId", "F1");
        video.put("videoName", "浮力实验.mp4");
        video.put("videoPath", "http://video.example/jbook/buoyancy.mp4");
        s.post("course/createCourseVideo", "jsonObject", video.toJSONString());
        s.click(upload, R.id.uploadOnLine);
        UploadOnlineCourseFragment form = s.top(UploadOnlineCourseFragment.class);
        View v = form.getView();
        // No cost is typed in this form.
        type(v, R.id.editCourseName, "浮力");
        type(v, R.id.editCourseAims, "认识浮力");
        type(v, R.id.editCourseCrowd, "一年级学生");
        category(form);
        ViewGroup lessons = v.findViewById(R.id.model1LessonContainer);
        s.click(form, R.id.model1AddNewLesson);
        for (int i = 0; i < 2; i++) {
            type(lessons.getChildAt(i), R.id.editSectionName, "第" + (i + 1) + "节");
        }
        chooseVideo(lessons.getChildAt(0).findViewById(R.id.chooseVideo), "认识数字.mp4");
        s.clickText(v, s.main.getString(R.string.confirm_upload));
        // Lesson 2 still has no video, yet the refusal is for the introduction video. The
        // introduction check therefore runs before the lesson check.
        assertEquals(s.main.getString(R.string.upload_course_introduce_video), ShadowToast.getTextOfLatestToast());
        chooseVideo(v.findViewById(R.id.introduceVideoView), "浮力实验.mp4");
        s.click(form, R.id.introducePicView);
        s.pick(s.file("intro.jpg", 4096));
        chooseVideo(lessons.getChildAt(1).findViewById(R.id.chooseVideo), "认识数字.mp4");
        s.clickText(v, s.main.getString(R.string.confirm_upload));
        AppRun.settle(1500);

        JSONObject course = s.post("course/findUserCourseBasic", "offset", "0", "limit", "20").getJSONArray("data").getJSONObject(0);
        // The chosen introduction's own URL is stored, not a lesson's URL.
        assertEquals("http://video.example/jbook/buoyancy.mp4", course.getString("introduceVideourl"));
        assertEquals("http://video.example/jbook/c1-1.mp4", chapters(course).getJSONObject(1).getString("chapterUrl"));
    }

    /** Job 24, offline: people, start time and address, two lessons; created on the server. */
    @Test
    public void uploadOfflineCourse() throws Exception {
        UploadCourseFragment upload = uploadCourse();
        s.click(upload, R.id.uploadOffLine);
        UploadOfflineCourseFragment form = s.top(UploadOfflineCourseFragment.class);
        View v = form.getView();
        type(v, R.id.editCourseName, "周末数学营");
        // The people count is typed as text, and the server reads it back as the number 20.
        type(v, R.id.editPeopleNum, "20");
        type(v, R.id.editCourseAddress, "海淀区中关村大街1号");
        type(v, R.id.editCourseAims, "巩固计算");
        type(v, R.id.editCourseCrowd, "一年级学生");
        category(form);
        // Two dialogs in turn are accepted through the positive button, without changing their
        // values.
        s.click(form, R.id.textCourseTime);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        chooseVideo(v.findViewById(R.id.introduceVideoView), "认识数字.mp4");
        s.click(form, R.id.introducePicView);
        s.pick(s.file("intro.jpg", 4096));
        ViewGroup lessons = v.findViewById(R.id.model1LessonContainer);
        s.click(form, R.id.model1AddNewLesson);
        // The loop covers however many lessons the container holds after the add.
        for (int i = 0; i < lessons.getChildCount(); i++) {
            type(lessons.getChildAt(i), R.id.editSectionName, "第" + (i + 1) + "讲");
        }
        s.clickText(v, s.main.getString(R.string.confirm_upload));
        AppRun.settle(1500);

        s.top(CourseUploadResultFragment.class);
        JSONObject course = s.post("course/findUserCourseBasic", "offset", "0", "limit", "20").getJSONArray("data").getJSONObject(0);
        assertEquals("周末数学营", course.getString("courseName"));
        assertEquals("OFFLINE", course.getString("courseType"));
        assertEquals(20, course.getIntValue("peopleNum"));
        assertEquals("海淀区中关村大街1号", course.getString("courseAddress"));
        // Only a positive start time is checked, since the dialogs were accepted unchanged.
        assertTrue(course.getLongValue("courseStarttime") > 0);
        assertEquals("第2讲", chapters(course).getJSONObject(1).getString("chapterName"));
    }
}
