package com.bigkoo.pickerview.d;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (unnamed in the code): the chosen
 * index of each column.
 */
public interface e {
    void a(int options1, int options2, int options3, View v);
}
