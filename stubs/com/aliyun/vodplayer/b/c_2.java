package com.aliyun.vodplayer.b;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD player's download manager (named only by its obfuscated name):
 * one per process, holding the settings it is given.
 */
public class c_2 {
    private static c_2 sInstance;
    private a_2 mConfig;

    private c_2() {
    }

    public static synchronized c_2 a(Context context) {
        if (sInstance == null) {
            sInstance = new c_2();
        }
        return sInstance;
    }

    public void a(a_2 config) {
        this.mConfig = config;
    }
}
