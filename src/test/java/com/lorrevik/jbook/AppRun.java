package com.lorrevik.jbook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import jbookserver.JBookServer;
import okhttp3.HttpUrl;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the server stand-in on 127.0.0.1, the app pointed at it, and the main looper driven. */
public final class AppRun {
    public final JBookServer server = new JBookServer();

    public AppRun() throws IOException {
        String base = server.start();
        // The setting that points the app at the local server: retrofit-url-manager's global domain.
        String root = base.substring(0, base.indexOf("/server/") + 1);
        RetrofitUrlManager.getInstance().setGlobalDomain(root);
        // The OSS client addresses its bucket by host name: it reaches the stand-in as an HTTP proxy.
        System.setProperty("jbook.oss.endpoint", "http://oss-cn-beijing.aliyuncs.com");
        System.setProperty("jbook.oss.stsUrl", base + "oss/findStsService");
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy port is the local server's own port, taken from base.
        System.setProperty("http.proxyPort", String.valueOf(HttpUrl.get(base).port()));
    }

    /** Runs the main looper until the background calls have answered (or the time is up). */
    public static void settle(long millis) {
        // Idling and sleeping in turns lets answers that arrive on background threads post their
        // callbacks, and the next idle runs them.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once, and the last idle does not run.
                return;
            }
        } while (System.currentTimeMillis() < end);
        // Runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews (buttons and edits included) under the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden subtrees are skipped, so texts on screens underneath are not listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before layout the window measures 0, and a 0-sized bitmap cannot be created. 480x800 is
        // used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        server.stop();
        // ARouter keeps the first Application it was given; a later test in this JVM boots anew.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
