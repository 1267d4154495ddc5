package com.bigkoo.pickerview.view;

import android.content.Context;

/**
 * Stand-in for Android-PickerView's BasePickerView: show() shows the picker. There are no wheels
 * here: the pickers ask through the platform's dialogs.
 */
public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public abstract void show();
}
