package com.lorrevik.jbook.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.app.data.entity.User;

import java.io.IOException;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Steps the course, school and search tests share: a stored user, the launcher, finding and tapping views. */
public final class Steps {
    /**
     * One client is shared by all tests in this JVM.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Newest first: open() inserts at index 0, so closeAll() destroys the last-opened screen
     * first.
     */
    private static final java.util.List<ActivityController<? extends Activity>> OPEN = new java.util.ArrayList<>();

    private Steps() {
    }

    /** Posts a form to the server stand-in (with a session when salt is given) and returns its answer. */
    public static JSONObject post(AppRun run, String salt, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(run.server.baseUrl() + path).post(form.build());
        if (salt != null) {
            request.header("authorization", salt);
        }
        // The body is read in full inside try-with-resources, so the response is closed only after
        // parsing.
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Signs the phone's account in at the server (SMS code); returns the user it answers with. */
    private static String login(AppRun run, String phone) throws IOException {
        // "obtain" must come first: it makes the server issue the code that smsCode then returns
        // for the login.
        post(run, null, "ucenter/obtain", "phone", phone);
        // "data" holds the user as a JSON string, which callers parse again.
        return post(run, null, "ucenter/login", "userType", "PHONE", "loginName", phone,
                "code", run.server.smsCode(phone)).getString("data");
    }

    /** A session (salt) of the phone's account, for arranging its data on the server. */
    public static String session(AppRun run, String phone) throws IOException {
        return JSON.parseObject(login(run, phone)).getString("salt");
    }

    /** Signs the phone's account in and stores the user as the login screen does. */
    public static User signIn(AppRun run, String phone) throws IOException {
        User user = JSON.parseObject(login(run, phone), User.class);
        user.save();
        // first_flag 1 marks the guide as seen, so the launcher goes on past it.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "first_flag", 1);
        return user;
    }

    /** Starts the launcher and returns the screen it goes on to (Main with a stored user). */
    public static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = open(launch);
        // The wait lets the welcome screen start its next activity before next() looks for it.
        AppRun.settle(1500);
        return next(welcome);
    }

    /** The activity the given one (or the application) started last, created and shown. */
    public static Activity next(Activity from) {
        // Activities started with the application context are recorded on the application's
        // shadow, not the activity's, so both are checked.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            // Returns null when nothing was started, which leaves the check to the caller.
            return null;
        }
        Activity activity = open(intent);
        AppRun.settle(1500);
        return activity;
    }

    private static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component. The class is built from that name, with
            // Robolectric driving its lifecycle.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // The controller is kept so that closeAll() can destroy the screen after the test.
            OPEN.add(0, controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the screens a test opened, newest first, so that their subscribers leave the
     * EventBus (one JVM serves all tests of a class).
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : OPEN) {
            try {
                // Screens the app already finished throw here, and are skipped so the rest still
                // close.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        OPEN.clear();
    }

    /** The first shown view under the activity that the test accepts. */
    public static View find(Activity activity, Predicate<View> test) {
        return find(activity.getWindow().getDecorView(), test);
    }

    /**
     * Depth-first in child order, returning the first match. A hidden view's whole subtree is
     * skipped.
     */
    public static View find(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    public static View text(View root, String text) {
        // contentEquals compares the whole text, and also matches styled (Spanned) text.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static View id(Activity activity, int id) {
        return find(activity, v -> v.getId() == id);
    }

    /** Taps the view, or the nearest ancestor that takes taps, and lets the answers come in. */
    public static void tap(View view) {
        View target = view;
        // This climbs until a clickable ancestor is found or the parent is no longer a View (the
        // window root). If none is clickable, the topmost view gets the click.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRun.settle(1200);
    }

    public static void tapText(Activity activity, String text) {
        View view = text(activity, text);
        // Retries every 100 ms, up to 50 × 100 ms = 5 s, for rows that load asynchronously.
        for (int i = 0; i < 50 && view == null; i++) {
            AppRun.settle(100);
            view = text(activity, text);
        }
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + AppRun.texts(activity));
        }
        tap(view);
    }

    /** The course names listed under a view (rows of the course lists). */
    public static java.util.List<String> names(View root) {
        return texts(root, com.lorrevik.jbook.R.id.courseName);
    }

    /** The texts of the shown TextViews with the given id under a view. */
    public static java.util.List<String> texts(View root, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The test always answers false so the whole shown tree is visited, with matches collected
        // on the way. Every view with this id must be a TextView, or the cast throws.
        find(root, v -> {
            if (v.getId() == id) {
                out.add(((TextView) v).getText().toString());
            }
            return false;
        });
        return out;
    }

    /** Page i of the shown ViewPager whose pages are kept (a tabbed screen's tab i). */
    public static View page(Activity activity, int i) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager)
                find(activity, v -> v instanceof android.support.v4.view.ViewPager);
        // Only a FragmentPagerAdapter is supported; other adapters fail the cast.
        android.support.v4.app.FragmentPagerAdapter adapter = (android.support.v4.app.FragmentPagerAdapter) pager.getAdapter();
        return adapter.getItem(i).getView();
    }

    /** The course page's collect button: the top bar's right image button. */
    public static View collectButton(Activity page) {
        View topbar = page.findViewById(com.lorrevik.jbook.R.id.topbar);
        // The first shown ImageButton past the middle of the top bar, which excludes the left one.
        return find(topbar, v -> v instanceof android.widget.ImageButton && v.getX() > topbar.getWidth() / 2f);
    }

    /** Pulls the shown list up past its end (the refresh layout's auto load-more). */
    public static void loadMore(Activity activity) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) find(activity,
                v -> v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)).autoLoadMore();
        AppRun.settle(1200);
    }

    /** Pulls the shown list down (refresh). */
    public static void refresh(Activity activity) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) find(activity,
                v -> v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)).autoRefresh();
        AppRun.settle(1200);
    }

    /** Waits (driving the main looper) up to 5 s for what is read to equal the expected value, then asserts it. */
    public static void expect(Object expected, java.util.function.Supplier<?> read) {
        // Up to 5 s of 100 ms steps. expected must not be null, and the final assertion uses a
        // fresh read.
        for (int i = 0; i < 50 && !expected.equals(read.get()); i++) {
            AppRun.settle(100);
        }
        org.junit.Assert.assertEquals(expected, read.get());
    }

    public static String toast() {
        // Null when no toast has been shown.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
