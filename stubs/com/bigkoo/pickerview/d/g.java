package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (named only by its obfuscated name):
 * the chosen date.
 */
public interface g {
    void a(Date date, View v);
}
