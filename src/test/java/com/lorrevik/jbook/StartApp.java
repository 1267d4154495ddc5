package com.lorrevik.jbook;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.lorrevik.jbook.start.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): the server stand-in on 127.0.0.1, then the manifest's launcher
 * activity under Robolectric with AppContext as the Application; prints what the screen shows and
 * writes target/start.png. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        // The device's location, as the AMap location stand-in reports it.
        AMapLocationClient.answerWith(Steps.fix("北京市", 39.99, 116.31));
        // The activity is taken from the manifest's launcher entry rather than named here. If no
        // activity is marked as launcher, the intent is null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Gives the launched screen 3000 ms to finish loading before its texts and picture are
        // taken.
        AppRun.settle(3000);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppRun.texts(activity)) {
            System.out.println("  " + text);
        }
        AppRun.png(activity, "target/start.png");
        System.out.println("Picture: target/start.png");
        run.stop();
    }
}
