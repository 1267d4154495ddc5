package com.bigkoo.pickerview.f;

import android.content.Context;

/**
 * Stand-in for Android-PickerView's BasePickerView (unnamed in the code): d() shows the picker.
 * There are no wheels here: the pickers ask through the platform's dialogs.
 */
public abstract class a_2 {
    protected final Context context;

    protected a_2(Context context) {
        this.context = context;
    }

    /** show */
    public abstract void d();
}
