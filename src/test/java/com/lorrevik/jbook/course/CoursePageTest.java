/*
 * Checks the course page end to end: each test launches the app as a signed-in student, opens a
 * course from Main and reads both the screen and the server's answers. start gives every test a
 * new AppRun and a stored student whose session goes in salt. stop destroys the screens the test
 * opened before stopping the run. collected, course and contents turn JSON answers from Steps.post
 * into values the asserts compare.
 */
package com.lorrevik.jbook.course;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.mvp.ui.activity.WebActivity;
import com.lorrevik.jbook.player.VideoPlayActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course page, opened from the home feed's course rows: intro, chapters and comments, posting a
 * comment, collect and sign-up, playing a chapter inline and full screen; and the web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class CoursePageTest {
    /**
     * Created anew for each test; Steps.post reaches its server through this run.
     */
    private AppRun run;
    /**
     * Session header of the signed-in student, sent with the posts that read that account's
     * collected and signed-up courses.
     */
    private String salt;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        // The stored user makes the launcher go on to Main rather than Login.
        salt = Steps.signIn(run, CourseListsTest.STUDENT).getSalt();
    }

    @After
    public void stop() {
        // Screens are destroyed before the run stops, so no activity of this test is still
        // registered when the next test starts.
        Steps.closeAll();
        run.stop();
    }

    /**
     * Goes Launcher to Main, taps the row showing the course name and returns the screen that tap
     * started.
     */
    private Activity openCourse(String name) {
        Activity main = Steps.launch();
        Steps.tapText(main, name);
        return Steps.next(main);
    }

    @Test
    public void theCoursePageFillsItsTabsAndListsAPostedComment() throws Exception {
        Activity page = openCourse(CourseListsTest.C1);
        // Intro, chapter and comment texts are all laid out at once on the tall window set in the
        // class's Config.
        assertTrue(AppRun.texts(page).containsAll(Arrays.asList(CourseListsTest.C1, "王老师", "培养数感与逻辑思维",
                "第1课 认识数字", "第2课 简单加法", "第3课 找规律", "讲得很清楚，孩子很喜欢。")));

        Steps.tapText(page, "评论");
        Steps.tapText(page, "写评论…");
        // The comment composer is a DialogFragment, so its Dialog is reached through the fragment
        // tag rather than ShadowDialog.
        Dialog dialog = ((DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("CommentDialog")).getDialog();
        // The refusal comes back from the server after the tap, and tap settles the looper long
        // enough for the toast to appear.
        Steps.tap(dialog.findViewById(R.id.btnSend)); // nothing written: the server refuses it
        assertEquals("评论内容不能为空", Steps.toast());

        Steps.tapText(page, "写评论…");
        // Looked up again after reopening, so the asserts below do not depend on the first dialog
        // reference.
        dialog = ((DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("CommentDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.editComment)).setText("第三课的例题很好");
        Steps.tap(dialog.findViewById(R.id.btnSend));

        List<String> shown = AppRun.texts(page);
        // The new comment is placed relative to the existing one: with the existing content at
        // index k, its author is at k+1 and its content at k+3.
        int last = shown.indexOf("讲得很清楚，孩子很喜欢。");
        assertEquals(Arrays.asList("小明", "第三课的例题很好"), Arrays.asList(shown.get(last + 1), shown.get(last + 3)));
        // Sent with no session: the server lists both comments for C1, the earlier one first.
        assertEquals(Arrays.asList("讲得很清楚，孩子很喜欢。", "第三课的例题很好"), contents(Steps.post(run, null,
                "course/findCourseComment", "courseBasicId", "C1", "offset", "0", "limit", "10")));
    }

    @Test
    public void signUpChecksTheNameCollectTogglesAndAddToStudyListsTheCourse() throws Exception {
        // Opened here rather than through openCourse because main is needed again to reach the My
        // tab.
        Activity main = Steps.launch();
        Steps.tapText(main, CourseListsTest.C4);
        Activity page = Steps.next(main);

        Steps.tapText(page, "报名");
        // The sign-up form is a plain Dialog, so the latest dialog the shadow saw is the form.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Steps.tap(dialog.findViewById(R.id.btnSignup));
        assertEquals("请输入姓名", Steps.toast());
        // A missing name is refused locally and the form stays open for a second try.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.editName)).setText("小明");
        ((EditText) dialog.findViewById(R.id.editPhone)).setText("13800138000");
        Steps.tap(dialog.findViewById(R.id.btnSignup));

        assertFalse(Steps.text(page, "已报名").isEnabled());
        // The server's course list for account U4 now marks C4 as signed up.
        assertEquals("YES", course(Steps.post(run, salt, "course/findCourseBasic", "basicdataId", "U4",
                "offset", "0", "limit", "10"), "C4").getString("signUp"));

        Steps.tap(Steps.collectButton(page));
        // C2 is already in the collection, so the first tap puts C4 ahead of it ("C4,C2") and the
        // second tap removes it again.
        assertEquals("C4,C2", collected());
        Steps.tap(Steps.collectButton(page));
        assertEquals("C2", collected());

        Steps.tapText(page, "加入学习");
        assertTrue(Steps.text(page, "取消学习").isShown());
        page.finish();
        // Lets Main resume after the course page finishes before its tabs are tapped.
        AppRun.settle(500);
        Steps.tapText(main, "我的");
        Steps.tapText(main, "我的课程");
        // Polled because My Courses loads its list after the tap; C4 comes before the already
        // enrolled C1.
        Steps.expect(Arrays.asList(CourseListsTest.C4, CourseListsTest.C1), () -> Steps.names(Steps.page(main, 0)));
    }

    @Test
    public void theAuthorGetsNoStudyButtonOnTheirOwnCourse() throws Exception {
        // Signs in C1's teacher, so the course page is opened by its own author.
        Steps.signIn(run, CourseListsTest.TEACHER);
        Activity page = openCourse(CourseListsTest.C1);
        assertTrue(AppRun.texts(page).contains(CourseListsTest.C1));
        assertFalse(page.findViewById(R.id.btnAddStudy).isShown());
    }

    @Test
    public void aChapterPlaysInlineAndFullScreen() throws Exception {
        // 754000 ms is 754 s, which is 12 min 34 s, so both players show "12:34" for this
        // chapter's video.
        ShadowMediaMetadataRetriever.addMetadata("http://video.example/jbook/c2-1-2.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "754000");
        Activity page = openCourse(CourseListsTest.C2);

        Steps.tapText(page, "目录");
        Steps.tapText(page, "1.2 冠词用法");
        // The duration is read from the video after the tap, so the label is polled.
        Steps.expect("12:34", () -> ((TextView) page.findViewById(R.id.totalTime)).getText().toString());

        Steps.tap(page.findViewById(R.id.fullBtn));
        Activity full = Steps.next(page);
        assertTrue(full instanceof VideoPlayActivity);
        Steps.expect("12:34", () -> ((TextView) full.findViewById(R.id.totalTime)).getText().toString());
    }

    @Test
    public void aChapterFoldsAndUnfoldsItsSections() throws Exception {
        Activity page = openCourse(CourseListsTest.C2);
        List<String> tree = Arrays.asList("第一章 名词与冠词", "1.1 可数名词", "1.2 冠词用法", "第二章 一般现在时", "2.1 构成");
        // Joining the texts with "|" checks the chapters and sections appear adjacent and in this
        // order, not merely present.
        assertTrue(String.join("|", AppRun.texts(page)).contains(String.join("|", tree)));

        Steps.tapText(page, "第一章 名词与冠词");
        // Collapsing chapter one removes its sections, and chapter two then follows it directly.
        Steps.expect(false, () -> String.join("|", AppRun.texts(page)).contains("1.1 可数名词"));
        assertTrue(String.join("|", AppRun.texts(page)).contains("第一章 名词与冠词|第二章 一般现在时|2.1 构成"));

        Steps.tapText(page, "第一章 名词与冠词");
        // Tapping the same header again restores the full tree in its original order.
        Steps.expect(true, () -> String.join("|", AppRun.texts(page)).contains(String.join("|", tree)));
    }

    @Test
    public void theAgreementOpensInTheWebPage() throws Exception {
        Activity main = Steps.launch();
        Steps.tapText(main, "我的");
        Steps.tap(Steps.id(main, R.id.setting));
        Steps.tap(Steps.id(main, R.id.reAboutus));
        // The agreement is reached through Settings, then About Us.
        Steps.tap(Steps.id(main, R.id.reAgreement));

        Activity web = Steps.next(main);
        assertTrue(web instanceof WebActivity);
        WebView view = (WebView) Steps.find(web, v -> v instanceof WebView);
        // The page loads a bundled asset rather than a server URL.
        assertEquals("file:///android_asset/agreement.html", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Joins the collected course ids in the server's order, e.g. "C4,C2"; an empty collection
     * gives "".
     */
    private String collected() throws Exception {
        StringBuilder ids = new StringBuilder();
        for (Object c : Steps.post(run, salt, "course/findCourseCollect", "offset", "0", "limit", "10").getJSONArray("data")) {
            ids.append(ids.length() > 0 ? "," : "").append(((JSONObject) c).getString("id"));
        }
        return ids.toString();
    }

    /**
     * Returns the row of the listed course with that id; if no row matches, the test fails with
     * the id in the message.
     */
    private static JSONObject course(JSONObject answer, String id) {
        for (Object c : answer.getJSONArray("data")) {
            if (id.equals(((JSONObject) c).getString("id"))) {
                return (JSONObject) c;
            }
        }
        throw new AssertionError("not listed: " + id);
    }

    /**
     * Collects the content field of each listed comment, in the server's order.
     */
    private static List<String> contents(JSONObject answer) {
        List<String> out = new java.util.ArrayList<>();
        for (Object c : answer.getJSONArray("data")) {
            out.add(((JSONObject) c).getString("content"));
        }
        return out;
    }
}
