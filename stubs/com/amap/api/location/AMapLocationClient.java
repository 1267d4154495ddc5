package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient. Location is a device: the client reports
 * the location a run gives it ({@link #answerWith}), or a failed fix (error code 12) when it has none,
 * to its listeners on the main thread, once per startLocation while it is started.
 */
public class AMapLocationClient {
    private static AMapLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The device's location from now on (null: no fix). */
    public static synchronized void answerWith(AMapLocation fix) {
        location = fix;
    }

    private static synchronized AMapLocation location() {
        return location;
    }

    /**
     * The option is ignored, and each startLocation gives one fix. The SDK keeps locating unless
     * told to locate once.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            AMapLocation fix = location();
            if (fix == null) {
                fix = new AMapLocation();
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            }
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
