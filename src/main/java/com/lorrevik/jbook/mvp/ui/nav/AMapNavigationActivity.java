package com.lorrevik.jbook.mvp.ui.nav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * 地图导航: navigation to the place given by the "longitude" and "latitude" extras. The map SDK
 * is not part of the build, so this is a plain stand-in screen that shows the destination.
 */
public class AMapNavigationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, so the screen then shows 0.000000.
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        TextView destination = new TextView(this);
        destination.setGravity(Gravity.CENTER);
        // Locale.US keeps '.' as the decimal mark on every device; 116.397 shows as 116.397000.
        destination.setText(String.format(Locale.US, "导航至\n经度 %.6f\n纬度 %.6f", longitude, latitude));
        setContentView(destination);
    }
}
