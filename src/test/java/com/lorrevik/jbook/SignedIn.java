package com.lorrevik.jbook;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.fragment.TabMineFragment;
import com.zhihu.matisse.Matisse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the jobs behind the Mine tab: a user signed in on the server stand-in and stored as
 * the login screen stores it, the launcher (guide pages already seen) on to MainActivity and its Mine
 * tab, and the taps, picker answers and server reads those jobs need.
 */
final class SignedIn {
    final AppRun run = new AppRun();
    final Application app = RuntimeEnvironment.getApplication();
    FragmentActivity main;

    SignedIn() throws IOException {
        // Granted before any screen starts, so the picker and upload screens find the permission
        // already given.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A form post to the server stand-in, with the stored user's session as the app sends it. */
    JSONObject post(String path, String... kv) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // kv holds key, value pairs. An odd count throws on the missing value.
        for (int i = 0; i < kv.length; i += 2) {
            body.add(kv[i], kv[i + 1]);
        }
        Request.Builder req = new Request.Builder().url(run.server.baseUrl() + path).post(body.build());
        // The salt is sent as the authorization header, as the app sends it. A user with no salt
        // sends none.
        String salt = User.getUser().getSalt();
        if (salt != null) {
            req.header("authorization", salt);
        }
        try (Response r = new OkHttpClient().newCall(req.build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** The account as the server holds it, read by a phone sign-in. */
    JSONObject phoneLogin(String phone) throws IOException {
        // obtain makes the server issue a code, and smsCode reads it back in place of the SMS.
        post("ucenter/obtain", "phone", phone);
        // Only reads the account; the stored user and its session stay as they were.
        return post("ucenter/login", "userType", "PHONE", "loginName", phone, "code", run.server.smsCode(phone))
                .getJSONObject("data");
    }

    /** Stores the user, starts the launcher, which opens Main; shows the Mine tab. */
    TabMineFragment start(JSONObject user) {
        // Parsed into User and saved, the same way the login screen stores a signed-in user.
        JSON.parseObject(user.toJSONString(), User.class).save();
        // A first_flag of 1 makes the launcher skip the guide pages.
        DataHelper.setIntergerSF(app, "first_flag", 1);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        AppRun.settle(1500);
        // The launcher moves on only after the settle. Without a next screen the test stops here.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("the launcher opens the next screen", next);
        main = (FragmentActivity) Robolectric.buildActivity(classOf(next), next).setup().get();
        AppRun.settle(1500);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        AppRun.settle(500);
        return top(TabMineFragment.class);
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The added, shown fragment of that class (searched through the child fragment managers too). */
    <T extends Fragment> T top(Class<T> type) {
        T found = find(main.getSupportFragmentManager().getFragments(), type);
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // Searched from the last added, so the most recently shown fragment of that class wins.
        // Hidden and removed ones are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f == null || !f.isAdded() || f.isHidden()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    void click(Fragment f, int id) {
        View v = f.getView().findViewById(id);
        // A missing view fails with its resource name.
        assertNotNull(main.getResources().getResourceEntryName(id), v);
        v.performClick();
        AppRun.settle(500);
    }

    /** Taps the shown text (or its nearest clickable parent) under the view. */
    void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("a view showing " + text + " in " + texts(root), v);
        // Row clicks are often handled by a parent, not the TextView itself. The climb stops at
        // the root, which is then clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.settle(600);
    }

    /** Taps an item of the latest dialog (bottom sheet) by its text. */
    void sheet(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), text);
    }

    /** A local file of that many bytes, as the picker would return it. */
    File file(String name, int bytes) throws IOException {
        File f = new File(app.getFilesDir(), name);
        byte[] b = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            // Bytes follow i * 31 so the content is not all zeros, and the length alone tells
            // files apart.
            b[i] = (byte) (i * 31);
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b);
        }
        return f;
    }

    /** A local PNG picture in one colour, as the picker would return it. */
    File picture(String name, int color) throws IOException {
        // 16x16 in one colour, so any pixel read back can be compared with color.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the picker the screen started for a result with the file, as Android returns it. */
    void pick(File file) {
        // Takes the next started-for-result intent, so each pick answers one picker. A second pick
        // without a new picker fails.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("a picker started for a result", started);
        Intent data = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // One path in Matisse's selection-path extra, the form in which the screens read the
        // picker's result.
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, data);
        AppRun.settle(1500);
    }

    static View findText(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        // The whole text must match exactly; a part of it does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, like AppRun.texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
