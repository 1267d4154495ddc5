/*
 * Robolectric helpers that act like a user: launch the launcher activity, follow the activity the
 * app starts next, and tap or read views by their text. Controllers of opened activities are kept
 * in OPENED so finished ones can be destroyed before another opens, and launch empties that list.
 * Each tap and each open ends with AppRun.settle, so callers read the screen after the app has
 * answered. The class also stores a signed-in user, builds location values, starts an AppRun on
 * edited seed data through a system property, and reads an account from the run's server by
 * reflection.
 */
package com.lorrevik.jbook.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** Test steps as a user takes them: launch, follow the screen the app opens, tap a shown text. */
public final class Steps {
    /**
     * Static, so it outlives a test; launch clears it.
     */
    private static final List<ActivityController<? extends Activity>> OPENED =
            new ArrayList<>();

    private Steps() {
    }

    /** The manifest's launcher activity, created and shown. */
    public static Activity launch() throws Exception {
        OPENED.clear();
        // Uses the package's launch intent, so the test starts at the activity the manifest names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** The activity the app started last (null: none), created and shown. */
    public static Activity next() throws Exception {
        // Robolectric hands out each started intent once, so another call returns the next one, or
        // null when none is left.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** Opens intent's activity; the finished ones before it are destroyed, as Android does. */
    private static Activity open(Intent intent) throws Exception {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                // Only activities that are finishing and not yet destroyed go through pause, stop
                // and destroy; the others stay as they are.
                c.pause().stop().destroy();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        OPENED.add(controller);
        // Gives the new activity 1500 ms for its start-up work before it is returned.
        AppRun.settle(1500);
        return controller.get();
    }

    /** Taps the shown view that reads text (its nearest clickable parent), then lets the app answer. */
    public static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Only shown views are searched, and the first match in depth-first order is tapped.
        View v = found.get(0);
        // Climbs to the nearest clickable ancestor. If none is clickable, the top view of the tree
        // gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Taps the last shown view that reads text. */
    public static void tapLast(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // With no match, found.get(-1) throws IndexOutOfBoundsException instead of the
        // AssertionError that tap gives.
        tap(found.get(found.size() - 1));
    }

    public static void tap(View v) {
        v.performClick();
        // performClick runs the view's click handling, and settle(800) then lets the app answer.
        AppRun.settle(800);
    }

    public static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View dialog() {
        // The dialog Robolectric saw shown last. With none shown this is null, and the next line
        // throws.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        collect(dialog(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Unlike find, this does not check isShown, so hidden texts of the dialog are listed too;
        // empty texts are skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void find(View v, String text, List<View> found) {
        // A hidden view hides its whole subtree, so nothing under it can match.
        if (!v.isShown()) {
            return;
        }
        // contentEquals compares the characters exactly, so partial or padded text does not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** A signed-in user (as ucenter/login stores it) and the guide already seen. */
    public static void signedIn(String userJson) {
        JSON.parseObject(userJson, User.class).save();
        // The JSON is parsed into a User and saved, and first_flag 1 marks the guide as seen.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "first_flag", 1);
    }

    public static LocationInfo location(String city, double latitude, double longitude) {
        LocationInfo info = new LocationInfo();
        info.setCity(city);
        info.setLatitude(latitude);
        info.setLongitude(longitude);
        return info;
    }

    public static AMapLocation fix(String city, double latitude, double longitude) {
        AMapLocation fix = new AMapLocation();
        // The city name also serves as the province.
        fix.setProvince(city);
        fix.setCity(city);
        fix.setCityCode("010");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    /** The server stand-in and the app, with the stand-in's seed data changed by edit. */
    public static AppRun run(Consumer<JSONObject> edit) throws Exception {
        JSONObject seed;
        try (InputStream in = Steps.class.getResourceAsStream("/jbookserver/seed.json")) {
            // The \A delimiter matches only at the start of input, so the whole resource is read
            // as one token.
            seed = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        // edit changes the parsed seed in place before it is written out.
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("jbookserver.seed", file.getPath());
        try {
            return new AppRun();
        } finally {
            // Cleared in finally, so the property does not carry over to later AppRun instances,
            // even if construction throws.
            System.clearProperty("jbookserver.seed");
        }
    }

    /** The account the server stand-in holds under loginName (null: none). */
    @SuppressWarnings("unchecked")
    public static JsonObject account(AppRun run, String loginName) throws Exception {
        Field users = run.server.getClass().getDeclaredField("users");
        // users is a private field of the server, read by reflection. The cast takes its entries
        // as Gson JsonObject values.
        users.setAccessible(true);
        for (JsonObject u : (List<JsonObject>) users.get(run.server)) {
            // Returns the first account whose loginName equals the one asked for.
            if (loginName.equals(u.get("loginName").getAsString())) {
                return u;
            }
        }
        return null;
    }
}
