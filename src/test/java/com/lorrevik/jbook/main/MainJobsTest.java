/*
 * Tests the Main shell, its home feed, the location picker and the course catalogue. main() sets
 * the location fix, stores a signed-in user directly and follows the launcher to Main. tab() looks
 * for a tab's view two fragment levels deep, because the tabs are child fragments of Main's own
 * fragments. Each test builds its own AppRun, seeding it through Steps.run where the data must
 * differ, and stops it at the end.
 */
package com.lorrevik.jbook.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;
import com.lorrevik.jbook.mvp.ui.fragment.TabCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragment;
import com.lorrevik.jbook.start.Steps;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import static com.lorrevik.jbook.start.Steps.tap;
import static com.lorrevik.jbook.start.Steps.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 6 to 9: main shell, home feed, location picker, course catalogue with filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainJobsTest {

    /** Main as the launcher opens it for a signed-in user, located at (latitude, longitude). */
    private static Activity main(String city, double latitude, double longitude) throws Exception {
        // A null city gives the location client no fix, so the home tab keeps its locating label.
        AMapLocationClient.answerWith(city == null ? null : Steps.fix(city, latitude, longitude));
        // The user is stored as JSON without a server login; account U4 is the one the feed is
        // loaded for.
        Steps.signedIn("{\"basicdataId\":\"U4\",\"loginName\":\"13800138000\",\"nickname\":\"小明\"}");
        Steps.launch();
        Activity main = Steps.next();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The view of the main tab of that type. */
    private static View tab(Activity main, Class<?> type) {
        // Searches the child fragments of each top-level fragment and returns the first of the
        // given type.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        // Fails with the type's name rather than returning null to a caller that would dereference
        // it.
        throw new AssertionError(type + " not shown");
    }

    /**
     * A tall window lays out the home feed's sections at once, so their texts can be read without
     * scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void tabsSwitchAndMoreCoursesSelectsTheCourseTab() throws Exception {
        AppRun run = new AppRun();
        Activity main = main("北京市", 39.99, 116.31);
        tap(window(main), "课程");
        assertTrue(tab(main, TabCourseFragment.class).isShown());
        // Only the selected tab's view is shown.
        assertFalse(tab(main, TabIndexFragment.class).isShown());
        tap(window(main), "我的");
        // The My tab shows the signed-in login name.
        assertTrue(AppRun.texts(main).contains("13800138000"));
        tap(window(main), "首页");
        assertTrue(tab(main, TabIndexFragment.class).isShown());
        List<String> texts = AppRun.texts(main);
        // The feed shows two "more" links; the last one belongs to the course section and switches
        // to the course tab.
        assertEquals(2, texts.stream().filter("查看更多"::equals).count());
        Steps.tapLast(window(main), "查看更多");
        assertTrue(tab(main, TabCourseFragment.class).isShown());
        run.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void homeFeedFillsFromTheTemplatesAndRefreshes() throws Exception {
        AppRun run = new AppRun();
        Activity main = main("北京市", 39.99, 116.31);
        List<String> texts = AppRun.texts(main);
        for (String shown : new String[]{"北京市", "学校馆", "精品课程", "张老师", "李老师", "王老师", "高一物理力学专题",
                "初一英语语法精讲", "小学数学思维训练"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // From the first fix, the Haidian school is nearer and is listed first.
        assertTrue(texts.indexOf("启明教育（海淀校区）") < texts.indexOf("博学培训中心"));
        // Pulled to refresh after moving near Chaoyang: the nearest school comes first.
        AppHelper.setLocationInfo(Steps.location("北京市", 39.91, 116.46));
        ((SmartRefreshLayout) tab(main, TabIndexFragment.class).findViewById(R.id.refreshLayout)).autoRefresh();
        AppRun.settle(1500);
        texts = AppRun.texts(main);
        // After moving east to (39.91, 116.46) and refreshing, the other school is nearer and
        // comes first.
        assertTrue(texts.indexOf("博学培训中心") < texts.indexOf("启明教育（海淀校区）"));
        run.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void nearbySchoolsComeFromTheSchoolHallWhateverTheTemplateOrder() throws Exception {
        // Moves the second template to sort 9; the school section must still be filled from the
        // school hall.
        AppRun run = Steps.run(seed -> seed.getJSONArray("templates").getJSONObject(1).put("sort", 9));
        Activity main = main("北京市", 39.99, 116.31);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("学校馆", "启明教育（海淀校区）", "博学培训中心")));
        run.stop();
    }

    @Test
    public void aGoodFixLoadsTheFeedOnce() throws Exception {
        AppRun run = new AppRun();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Standard error is captured to count the template requests the app logs; it is restored
        // in the finally block even if main() fails.
        System.setErr(new PrintStream(log, true, "UTF-8"));
        try {
            main("北京市", 39.99, 116.31);
            AppRun.settle(1500);
        } finally {
            System.setErr(err);
        }
        // Split with limit -1 keeps trailing empty parts, so the number of parts minus one is the
        // number of occurrences: one request gives two parts.
        assertEquals(1, log.toString("UTF-8").split("template/findTemplateList", -1).length - 1);
        run.stop();
    }

    @Test
    public void locationPickerPostsTheCityBack() throws Exception {
        AppRun run = new AppRun();
        Activity main = main(null, 0, 0);
        View home = tab(main, TabIndexFragment.class);
        // With no fix the label keeps its placeholder.
        assertEquals("定位中", ((TextView) home.findViewById(R.id.textLocation)).getText().toString());
        tap(home.findViewById(R.id.locationView));
        tap(window(main), "点击重新定位");
        // Retrying while there is still no fix leaves the retry entry on screen.
        assertTrue(AppRun.texts(main).contains("点击重新定位"));
        AMapLocationClient.answerWith(Steps.fix("上海市", 31.23, 121.47));
        tap(window(main), "点击重新定位");
        tap(window(main), "上海市");
        // Picking the new city posts it back to the home tab, which shows it and is visible again.
        assertEquals("上海市", ((TextView) home.findViewById(R.id.textLocation)).getText().toString());
        assertTrue(home.isShown());
        assertEquals("上海市", AppHelper.getLocationInfo().getCity());
        run.stop();
    }

    @Test
    public void catalogueFiltersSortsAndPages() throws Exception {
        // Adds clones X0 to X11 of the second course, all math, priced 10 to 21 and created in
        // that order, so X11 is the newest.
        AppRun run = Steps.run(seed -> {
            JSONArray courses = seed.getJSONArray("courses");
            for (int i = 0; i < 12; i++) {
                JSONObject c = (JSONObject) courses.getJSONObject(1).clone();
                c.put("id", "X" + i);
                c.put("courseName", "初一数学第" + i + "讲");
                c.put("subject", "MATH");
                c.put("courseCost", 10 + i);
                c.put("ctime", 1700000000000L + i);
                courses.add(c);
            }
        });
        Activity main = main("北京市", 39.99, 116.31);
        tap(window(main), "课程");
        View menu = tab(main, TabCourseFragment.class).findViewById(R.id.dropDownMenu);
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        AppRun.settle(1500);
        // Scrolling past the end loads the rest: the twelve added courses plus five others make
        // 17.
        assertEquals(17, list.getAdapter().getItemCount());
        // grade and subject
        tap(menu, "年级学科");
        tap(menu, "初一");
        tap(menu, "英语");
        // Grade and subject together match a single course.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).contains("初一英语语法精讲"));
        // price range with one bound missing, then a whole one, and the course type
        tap(menu, "英语");
        tap(menu, "初一");
        tap(menu, "数学");
        tap(menu, "筛选");
        ((EditText) menu.findViewById(R.id.editLow)).setText("12");
        tap(menu, "确定");
        // A low bound alone is refused.
        assertEquals("请输入最高价格", ShadowToast.getTextOfLatestToast());
        ((EditText) menu.findViewById(R.id.editHigh)).setText("11");
        tap(menu, "确定");
        // A low bound of 12 over a high bound of 11 is refused.
        assertEquals("最低价格不能高于最高价格", ShadowToast.getTextOfLatestToast());
        ((EditText) menu.findViewById(R.id.editHigh)).setText("14");
        tap(menu, "确定");
        // Prices 12 to 14 match X2, X3 and X4, so three rows are listed.
        assertEquals(3, list.getAdapter().getItemCount());
        // sorted by price, low to high (unsorted, the newest comes first)
        List<String> texts = AppRun.texts(main);
        // Unsorted, X4 comes before X2 because it was created later.
        assertTrue(texts.indexOf("初一数学第4讲") < texts.indexOf("初一数学第2讲"));
        tap(menu, "智能排序");
        tap(menu, "价格从低到高");
        texts = AppRun.texts(main);
        // Sorted by price, X2 at 12 comes before X4 at 14.
        assertTrue(texts.indexOf("初一数学第2讲") < texts.indexOf("初一数学第4讲"));
        // no course matches: the empty view shows
        tap(menu, "筛选");
        tap(menu, "线下课程");
        tap(menu, "确定");
        assertEquals(0, list.getAdapter().getItemCount());
        // No offline course matches, so the list is empty and its empty view shows.
        assertTrue(menu.findViewById(R.id.emptyView).isShown());
        run.stop();
    }
}
