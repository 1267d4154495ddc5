/*
 * Drives the app under Robolectric the way a user would, against the seeded server, and checks the
 * schools tab and the home search. Each test gets a fresh AppRun that start signs in as one
 * account. It launches the launcher activity into main, taps views by text or id, waits and then
 * compares what the window shows. The helpers schools and search read main, so a test must assign
 * it before calling them. stop closes the activities before ending the run.
 */
package com.lorrevik.jbook.school;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.course.Steps;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;
import com.lorrevik.jbook.mvp.ui.activity.SchoolListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Schools (home scene "学校馆": list and its filters, details, a school's courses and teachers) and
 * search (home search box: all, schools, courses; results open). Seed: stubs/jbookserver/seed.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class SchoolsSearchTest {
    /**
     * Display names of the seeded schools. With no filter chosen the list shows them in the order
     * S1, S2, S3, which the tests compare against.
     */
    static final String S1 = "启明教育（海淀校区）", S2 = "博学培训中心", S3 = "星火学堂";
    /**
     * Seeded course names. S3's full course list holds exactly C5 then C3, while C4 is the only
     * match of the second keyword used below.
     */
    static final String C3 = "高一物理力学专题", C4 = "一年级语文阅读启蒙", C5 = "高一数学函数入门";

    /**
     * Replaced in theSchoolListPagesPastTenSchoolsWithNoRepeats, so stop ends whichever run is
     * current when the test finishes.
     */
    private AppRun run;
    /**
     * Session value of the signed-in account. aCourseFoundBySearchOpensNotCollected sends it when
     * it queries the collection straight from the server.
     */
    private String salt;
    /**
     * The activity the current test launched; schools and search read it.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        // Every test starts signed in as this account, and only the salt from the sign-in result
        // is kept.
        salt = Steps.signIn(run, "13800138000").getSalt();
    }

    @After
    public void stop() {
        // Activities are closed first, then the run that served them is stopped.
        Steps.closeAll();
        run.stop();
    }

    private java.util.List<String> schools() {
        // Texts of every schoolName view under main's window in the order found. The list tests
        // compare this value with an ordered list, so row order matters.
        return Steps.texts(main.getWindow().getDecorView(), R.id.schoolName);
    }

    @Test
    public void schoolsListDetailsCoursesAndTeachers() throws Exception {
        main = Steps.launch();
        Steps.tapText(main, "学校馆");
        // Default order, before any filter button is tapped.
        Steps.expect(Arrays.asList(S1, S2, S3), this::schools);

        Steps.tapText(main, S3);
        // Tapping S3 opens its details inside main. Its description, both of its courses, the
        // teacher and the years of teaching must all appear.
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList(S3, "高中数理化专题课程。", C3, C5, "张老师", "15年教龄")));

        Steps.tap(Steps.id(main, R.id.moreTeacher));
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("学堂老师", "张老师")));
        // The teacher list was read from main's own window, so the back press goes to main to
        // return to the details.
        main.onBackPressed();
        AppRun.settle(500);

        Steps.tap(Steps.id(main, R.id.moreCourse));
        // S3's full course list shows C5 before C3, the same order the search results use below.
        Steps.expect(Arrays.asList(C5, C3), () -> Steps.names(main.getWindow().getDecorView()));
        Steps.tapText(main, C3);
        // Tapping a course starts a separate activity, taken from the app's queue of started
        // activities.
        Activity page = Steps.next(main);
        assertTrue(page instanceof CourseContentActivity);
        // The course page shows the course's classroom address.
        assertTrue(AppRun.texts(page).contains("北京市东城区东直门南大街5号 302教室"));
    }

    @Test
    public void schoolFiltersSortByDistanceAndPopularity() throws Exception {
        LocationInfo here = new LocationInfo(); // stored as the location picker stores it: at school S2
        here.setCity("北京市");
        here.setLatitude(39.9087);
        here.setLongitude(116.4605);
        // Stored before Steps.launch, so the location is already in place when the first screen is
        // created.
        AppHelper.setLocationInfo(here);
        main = Steps.launch();
        Steps.tapText(main, "学校馆");

        Steps.tap(Steps.id(main, R.id.button2));
        // button2 orders by distance from S2's own coordinates: S2 first at zero, then S3, then
        // S1.
        Steps.expect(Arrays.asList(S2, S3, S1), this::schools);
        // The first distance row is S2's, and a zero distance is written with two decimals and the
        // km unit.
        assertEquals("0.00km", Steps.texts(main.getWindow().getDecorView(), R.id.distance).get(0));
        Steps.tap(Steps.id(main, R.id.button3));
        // button3 gives S3, S1, S2, an order unlike both the default and the distance order, so
        // the switch is visible.
        Steps.expect(Arrays.asList(S3, S1, S2), this::schools);
        Steps.tap(Steps.id(main, R.id.button1));
        // button1 brings back the default order, showing the filters can be switched back.
        Steps.expect(Arrays.asList(S1, S2, S3), this::schools);
    }

    private void search(String keyword) {
        EditText edit = (EditText) Steps.id(main, R.id.editSearch);
        edit.setText(keyword);
        // The search is started by sending IME_ACTION_SEARCH to the field, as the keyboard's
        // search key does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives the results 1500 ms to appear before callers read them.
        AppRun.settle(1500);
    }

    @Test
    public void searchGroupsMatchesIntoTabsAndTheResultsOpen() throws Exception {
        main = Steps.launch();
        // The home search box opens the search screen inside main, so editSearch is then looked up
        // in main.
        Steps.tap(Steps.id(main, R.id.searchView));
        search("星火");

        // Page 0 holds every section: S3 as the one school, and S3's two courses.
        assertEquals(Arrays.asList(S3), Steps.texts(Steps.page(main, 0), R.id.schoolName));
        assertEquals(Arrays.asList(C5, C3), Steps.names(Steps.page(main, 0)));
        // Page 1 holds only schools and page 2 only courses, each with the same matches as page 0.
        assertEquals(Arrays.asList(S3), Steps.texts(Steps.page(main, 1), R.id.schoolName));
        assertEquals(Arrays.asList(C5, C3), Steps.names(Steps.page(main, 2)));

        Steps.tap(Steps.page(main, 0).findViewById(R.id.moreCourse));
        // The courses section's more link on page 0 switches main's pager to the courses page,
        // index 2.
        assertEquals(2, ((ViewPager) Steps.id(main, R.id.viewPager)).getCurrentItem());

        Steps.tap(Steps.text(Steps.page(main, 0), S3));
        Activity school = Steps.next(main);
        // A school name in the results starts SchoolListActivity, which shows the same details as
        // the schools tab did.
        assertTrue(school instanceof SchoolListActivity);
        assertTrue(AppRun.texts(school).containsAll(Arrays.asList(S3, "高中数理化专题课程。", "张老师")));
    }

    @Test
    public void aCourseFoundBySearchOpensNotCollected() throws Exception {
        main = Steps.launch();
        Steps.tap(Steps.id(main, R.id.searchView));
        search("语文");
        // C4 is the only course this keyword matches, and tapping it starts the course page.
        Steps.tap(Steps.text(Steps.page(main, 0), C4));
        Activity page = Steps.next(main);

        Steps.tap(Steps.collectButton(page));
        StringBuilder collected = new StringBuilder();
        // Reads the account's collection from the server with the salt from start: offset 0, at
        // most 10 entries, without going through the app's screens.
        for (Object c : Steps.post(run, salt, "course/findCourseCollect", "offset", "0", "limit", "10").getJSONArray("data")) {
            // Each id is followed by one space, so two entries give "C4 C2 " with a trailing
            // space.
            collected.append(((JSONObject) c).getString("id")).append(' ');
        }
        // After one tap the list must hold C4, collected just now, ahead of C2, which the account
        // held before the test.
        assertEquals("C4 C2 ", collected.toString());
    }

    @Test
    public void oneEnterSearchesOnceSoLoadMoreBringsTheNextRows() throws Exception {
        // A second account, used only to create courses on the server.
        String teacher = Steps.session(run, "13900000001");
        for (int i = 1; i <= 12; i++) {
            // Twelve courses share one name prefix plus 1 to 12, so the keyword below matches all
            // of them.
            Steps.post(run, teacher, "course/createCourseBasic", "jsonObject", "{\"courseName\":\"口语课" + i
                    + "\",\"grade\":\"GRADE_ONE\",\"subject\":\"ENGLISH\",\"courseCost\":10,\"courseType\":\"ONLINE\",\"templateType\":\"ONE\"}");
        }
        main = Steps.launch();
        Steps.tap(Steps.id(main, R.id.searchView));
        EditText edit = (EditText) Steps.id(main, R.id.editSearch);
        edit.setText("口语");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter is sent as a real key press, a down and then an up event, instead of through
        // search(). The test expects this pair to start a single search.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppRun.settle(1500);
        View courses = Steps.page(main, 2);
        ((SmartRefreshLayout) courses.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppRun.settle(1500);
        // 12 rows: the first page plus one load-more must add up to the twelve created courses.
        assertEquals(12, ((RecyclerView) courses.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aNewSearchHidesTheSectionsItFindsNothingFor() throws Exception {
        main = Steps.launch();
        Steps.tap(Steps.id(main, R.id.searchView));
        search("星火");
        // The first keyword matches a school and the second matches none, so any school still
        // shown would be left over from the first search.
        search("语文");
        assertEquals(Arrays.asList(C4), Steps.names(Steps.page(main, 0)));
        // No schoolName views remain on page 0.
        assertEquals(Arrays.asList(), Steps.texts(Steps.page(main, 0), R.id.schoolName));
    }

    @Test
    public void cancelClosesTheSearchAndKeepsMain() throws Exception {
        main = Steps.launch();
        Steps.tap(Steps.id(main, R.id.searchView));
        Steps.tap(Steps.id(main, R.id.textCancel));
        assertFalse(main.isFinishing());
        assertNull(Steps.id(main, R.id.editSearch));
        // Cancel closes the search screen within main: main stays open, the search field is gone
        // and the home search box is back.
        assertNotNull(Steps.id(main, R.id.searchView));
    }

    @Test
    public void aBlankKeywordIsRefusedAndNoMatchShowsTheEmptyView() throws Exception {
        main = Steps.launch();
        Steps.tap(Steps.id(main, R.id.searchView));
        search(" ");
        // A keyword of only a space is refused with a toast instead of being searched.
        assertEquals("请输入关键字", Steps.toast());

        search("星火");
        search("量子力学"); // the sections of the last search go, the empty view shows
        // Page 0 shows its empty view and neither courses nor schools.
        assertTrue(Steps.page(main, 0).findViewById(R.id.emptyView).isShown());
        assertEquals(Arrays.asList(), Steps.names(Steps.page(main, 0)));
        assertEquals(Arrays.asList(), Steps.texts(Steps.page(main, 0), R.id.schoolName));
    }

    @Test
    public void theBannerIndicatorOpensTheSchoolsStylesAndTheTeacherListShowsTheAgeUnit() throws Exception {
        main = Steps.launch();
        Steps.tapText(main, "学校馆");
        Steps.tapText(main, S1);
        // The banner's indicator text in S1's details opens S1's style pictures inside main.
        Steps.tapText(main, "1/2");
        assertTrue(AppRun.texts(main).contains("学堂风采"));
        int[] styles = {0}; // S1's three style pictures
        // A one-element array lets the lambda count, because a lambda cannot assign a local
        // variable it captures.
        Steps.find(main, v -> {
            if (v.getId() == R.id.stylePath) {
                styles[0]++;
            }
            return false;
        });
        assertEquals(3, styles[0]);
        // Back returns from the style pictures to S1's details.
        main.onBackPressed();
        AppRun.settle(500);

        Steps.tap(Steps.id(main, R.id.moreTeacher));
        java.util.List<String> texts = AppRun.texts(main);
        // The teacher's name is followed by the years and the unit as two separate texts. If the
        // name were missing, indexOf would give -1 and subList would throw before any comparison.
        assertEquals(Arrays.asList("王老师", "8", "年教龄"), texts.subList(texts.indexOf("王老师"), texts.indexOf("王老师") + 3));
    }

    @Test
    public void theSchoolListPagesPastTenSchoolsWithNoRepeats() throws Exception {
        // Only the server of the run from start is stopped. A new run with more schools replaces
        // it below, and stop ends that one.
        run.server.stop();
        java.util.List<String> names = new java.util.ArrayList<>(Arrays.asList(S1, S2, S3));
        // Steps.run reads the seed, lets this lambda add schools and starts a fresh AppRun on the
        // edited copy.
        run = com.lorrevik.jbook.start.Steps.run(seed -> {
            for (int i = 4; i <= 12; i++) {
                // Each new school is cloned from the third seeded school, S3, so setting id and
                // schoolName changes only the copy. Index 2 stays S3 because new schools are
                // appended.
                JSONObject school = (JSONObject) seed.getJSONArray("schools").getJSONObject(2).clone();
                school.put("id", "S" + i);
                school.put("schoolName", "学堂" + i);
                seed.getJSONArray("schools").add(school);
                // names ends with 12 entries: S1, S2, S3, then the nine added names in id order.
                names.add("学堂" + i);
            }
        });
        // The new server needs a fresh sign-in, but no test step here uses the salt it returns.
        Steps.signIn(run, "13800138000");
        main = Steps.launch();
        Steps.tapText(main, "学校馆");
        // The first page shows the first ten names.
        Steps.expect(names.subList(0, 10), this::schools);
        Steps.loadMore(main);
        // After one load-more all twelve appear in order, none of them twice.
        Steps.expect(names, this::schools);
    }
}
