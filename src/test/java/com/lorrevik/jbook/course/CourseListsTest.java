/*
 * Checks the featured-course and my-course lists against the server by signing in as a seed
 * student or teacher, launching the app and reading course names off the screen. Each test gets a
 * new AppRun in start(). stop() closes what Steps opened and then stops the run. Steps.expect
 * compares an expected name list with one read by a supplier. Some tests first post to the server
 * with a session to add courses or links.
 */
package com.lorrevik.jbook.course;

import android.app.Activity;

import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Featured courses (home scene) and My courses (Mine tab): the lists the server holds, paging,
 * and the collected list following an un-collect on the course page. Seed: stubs/jbookserver/seed.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class CourseListsTest {
    static final String STUDENT = "13800138000"; // U4: studies C1, collected C2, signed up for C3
    static final String TEACHER = "13900000001"; // U1: uploaded C1 and C4
    /**
     * Names of the seed courses with ids C1 to C5. Posts use the ids, and the screens show these
     * names.
     */
    static final String C1 = "小学数学思维训练", C2 = "初一英语语法精讲", C3 = "高一物理力学专题",
            C4 = "一年级语文阅读启蒙", C5 = "高一数学函数入门";

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        Steps.closeAll();
        run.stop();
    }

    @Test
    public void featuredCoursesListThePopularCoursesAndATapOpensTheCourse() throws Exception {
        Steps.signIn(run, STUDENT);
        Activity main = Steps.launch();

        Steps.tapText(main, "精品课程");
        // Courses with collects, studies or sign-ups first, newest first among equals.
        Steps.expect(Arrays.asList(C3, C2, C1, C5, C4), () -> Steps.names(main.getWindow().getDecorView()));

        // C2's page must show its name, its teacher and its aim.
        Steps.tapText(main, C2);
        Activity page = Steps.next(main);
        assertTrue(page instanceof CourseContentActivity);
        assertTrue(AppRun.texts(page).containsAll(Arrays.asList(C2, "李老师", "系统掌握初一英语语法")));
    }

    @Test
    public void featuredCoursesLoadTheNextPageOnLoadMoreAndStartOverOnRefresh() throws Exception {
        // Teacher session, used to add eight online math courses before the student signs in.
        String teacher = Steps.session(run, TEACHER);
        List<String> added = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            Steps.post(run, teacher, "course/createCourseBasic", "jsonObject", "{\"courseName\":\"新课" + i
                    + "\",\"grade\":\"GRADE_ONE\",\"subject\":\"MATH\",\"courseCost\":10,\"courseType\":\"ONLINE\",\"templateType\":\"ONE\"}");
            // Each name is inserted at the front, so added ends newest first: 新课8 down to 新课1.
            added.add(0, "新课" + i);
            Thread.sleep(2); // distinct creation times: the newest comes first
        }
        Steps.signIn(run, STUDENT);
        Activity main = Steps.launch();
        Steps.tapText(main, "精品课程");

        // The first page holds ten names: the three popular courses, then the seven newest added
        // ones, 新课8 to 新课2.
        List<String> first = new ArrayList<>(Arrays.asList(C3, C2, C1));
        first.addAll(added.subList(0, 7));
        Steps.expect(first, () -> Steps.names(main.getWindow().getDecorView()));

        Steps.loadMore(main);
        List<String> all = new ArrayList<>(first);
        // The next page brings 新课1 and then the older seed courses C5 and C4.
        all.addAll(Arrays.asList(added.get(7), C5, C4));
        Steps.expect(all, () -> Steps.names(main.getWindow().getDecorView()));

        // Refresh shows only the first page again.
        Steps.refresh(main);
        Steps.expect(first, () -> Steps.names(main.getWindow().getDecorView()));
    }

    @Test
    public void myCoursesListUploadedStudiedAndCollectedAndFollowAnUncollect() throws Exception {
        // The salt from signIn serves as the session for the direct posts below.
        String salt = Steps.signIn(run, TEACHER).getSalt();
        // Collects C2 then C3, and studies C5 then C2. Each list shows the latest link first.
        for (String[] link : new String[][]{{"createCourseCollect", "C2"}, {"createCourseCollect", "C3"},
                {"createCourseStudy", "C5"}, {"createCourseStudy", "C2"}}) {
            Steps.post(run, salt, "course/" + link[0], "courseBasicId", link[1], "status", "SUCCESS");
        }
        Activity main = Steps.launch();
        Steps.tapText(main, "我的");
        Steps.tapText(main, "我的课程");

        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("已上传", "我的学习", "已收藏")));
        // Uploaded tab: U1's C4 before C1. Study tab: C2 before C5. Collected tab: C3 before C2.
        Steps.expect(Arrays.asList(C4, C1), () -> Steps.names(Steps.page(main, 0)));
        Steps.expect(Arrays.asList(C2, C5), () -> Steps.names(Steps.page(main, 1)));
        Steps.expect(Arrays.asList(C3, C2), () -> Steps.names(Steps.page(main, 2)));

        // Open C3 from the collected tab and take the collect back.
        Steps.tapText(main, "已收藏");
        Steps.tap(Steps.text(Steps.page(main, 2), C3));
        Activity page = Steps.next(main);
        Steps.tap(Steps.collectButton(page));
        // Closing the course page returns to the lists, which must now reflect the un-collect.
        page.finish();
        AppRun.settle(500);

        // The server keeps only the C2 collect.
        assertEquals("[\"C2\"]", ids(Steps.post(run, salt, "course/findCourseCollect", "offset", "0", "limit", "10")));
        Steps.expect(Arrays.asList(C2), () -> Steps.names(Steps.page(main, 2)));
        // The study tab is unchanged by the un-collect.
        Steps.expect(Arrays.asList(C2, C5), () -> Steps.names(Steps.page(main, 1)));
    }

    @Test
    public void aStudentHasNoUploadedTab() throws Exception {
        Steps.signIn(run, STUDENT);
        Activity main = Steps.launch();
        Steps.tapText(main, "我的");
        Steps.tapText(main, "我的课程");

        // With no uploaded tab, page 0 is 我的学习 and page 1 is 已收藏.
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.containsAll(Arrays.asList("我的学习", "已收藏")));
        assertFalse(shown.contains("已上传"));
        Steps.expect(Arrays.asList(C1), () -> Steps.names(Steps.page(main, 0)));
        Steps.expect(Arrays.asList(C2), () -> Steps.names(Steps.page(main, 1)));
    }

    /**
     * Gathers each entry's id from the data array and writes them as one JSON array string, such
     * as ["C2"], so a single equality check covers the whole list.
     */
    private static String ids(com.alibaba.fastjson.JSONObject answer) {
        List<String> ids = new ArrayList<>();
        for (Object course : answer.getJSONArray("data")) {
            ids.add(((com.alibaba.fastjson.JSONObject) course).getString("id"));
        }
        return com.alibaba.fastjson.JSON.toJSONString(ids);
    }
}
