/*
 * Runs the app's start from the launcher activity under Robolectric with native graphics, against
 * a seeded server, and checks where it leads. Each test builds its own AppRun, either plain or
 * through Steps.run with edited seed data, and may first store a user with Steps.signedIn. It then
 * launches, follows the activities the app starts with Steps.next and stops the run at the end.
 * Assertions read a stored file, shared preferences, the welcome screen's texts and the latest
 * dialog.
 */
package com.lorrevik.jbook.start;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.lorrevik.jbook.start.Steps.tap;
import static com.lorrevik.jbook.start.Steps.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the start (grade sync, update check, guide, Login or Main) and session expiry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

    @Test
    public void firstLaunchSyncsGradesShowsGuideThenLogin() throws Exception {
        AppRun run = new AppRun();
        Activity welcome = Steps.launch();
        // Launching alone fetches the grades and writes them to gradeData.dat, and JUNIOR_ONE must
        // be among them.
        assertTrue(((String) AppHelper.read("gradeData.dat")).contains("JUNIOR_ONE"));
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        // The guide has three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(AppRun.texts(welcome).contains("名师好课，尽在书院"));
        // Steps.tap only finds shown views, so the pager moves to its last page, where the button
        // is, before the tap.
        pager.setCurrentItem(2);
        AppRun.settle(200);
        tap(window(welcome), "立即体验");
        assertTrue(welcome.isFinishing());
        // The button finishes the welcome screen and starts LoginActivity.
        assertTrue(Steps.next() instanceof LoginActivity);
        // A first_flag of 1 records that the guide was seen.
        assertEquals(1, DataHelper.getIntergerSF(RuntimeEnvironment.getApplication(), "first_flag"));
        run.stop();
    }

    @Test
    public void storedUserStartsOnMainWithoutGuide() throws Exception {
        AppRun run = new AppRun();
        // A stored user plus first_flag 1 must send the welcome screen straight to MainActivity
        // without the guide.
        Steps.signedIn("{\"basicdataId\":\"U4\",\"loginName\":\"13800138000\",\"nickname\":\"小明\"}");
        Activity welcome = Steps.launch();
        assertTrue(welcome.isFinishing());
        assertTrue(Steps.next() instanceof MainActivity);
        run.stop();
    }

    @Test
    public void newerVersionIsOfferedThenTheGuideFollows() throws Exception {
        AppRun run = Steps.run(seed -> {
            JSONObject version = seed.getJSONArray("versions").getJSONObject(0);
            version.put("versionCode", "1.1");
            version.put("versionId", "2");
            version.put("uplog", "修复若干问题");
        });
        Activity welcome = Steps.launch();
        // While the update dialog is up, the guide text is not shown.
        assertFalse(AppRun.texts(welcome).contains("名师好课，尽在书院"));
        assertTrue(Steps.dialogTexts().contains("修复若干问题"));
        tap(Steps.dialog(), "以后再说");
        // Dismissing the offer lets the guide appear.
        assertTrue(AppRun.texts(welcome).contains("名师好课，尽在书院"));
        run.stop();
    }

    /** A release flagged force-update whose minimum the installed build meets is offered, not forced. */
    @Test
    public void forcedReleaseAboveTheMinimumIsOffered() throws Exception {
        AppRun run = Steps.run(seed -> {
            JSONObject version = seed.getJSONArray("versions").getJSONObject(0);
            version.put("versionCode", "1.1");
            version.put("versionId", "2");
            version.put("areadlyUpdate", "YES");
            version.put("uplog", "修复若干问题");
        });
        Steps.launch();
        assertTrue(Steps.dialogTexts().contains("修复若干问题"));
        // The later button is still in the dialog, so the update can be put off.
        assertTrue(Steps.dialogTexts().contains("以后再说"));
        run.stop();
    }

    @Test
    public void answer401ClearsTheUserAndOpensLogin() throws Exception {
        AppRun run = new AppRun();
        // The stored salt is not one the server accepts, so the first request that needs a session
        // answers 401.
        Steps.signedIn("{\"basicdataId\":\"U4\",\"loginName\":\"13800138000\",\"salt\":\"expired\"}");
        Steps.launch();
        Activity main = Steps.next();
        tap(window(main), "我的");
        // Opening the user's courses sends that request.
        tap(window(main), "我的课程");
        assertNull(User.getUser().getLoginName());
        // The 401 clears the stored user's login name and starts LoginActivity.
        assertTrue(Steps.next() instanceof LoginActivity);
        run.stop();
    }
}
