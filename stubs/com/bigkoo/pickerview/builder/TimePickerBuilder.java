/*
 * build() passes on only the type, date and range; the labels, the flags set through a, b and c,
 * and the colours never reach the picker, whereas the library applies its settings.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder: the shown columns (year, month, day, hour,
 * minute, second), the starting date and the range of a time picker, with its colours and
 * labels; build() builds it. The boolean flags and colours are still under the names the code
 * calls them by.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels;
    private boolean flagB;
    private boolean flagA;
    private boolean flagC;
    private int submitColor;
    private int cancelColor;
    private int backgroundColor;
    private int titleBackgroundColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder b(boolean flag) {
        this.flagB = flag;
        return this;
    }

    public TimePickerBuilder a(boolean flag) {
        this.flagA = flag;
        return this;
    }

    public TimePickerBuilder c(boolean flag) {
        this.flagC = flag;
        return this;
    }

    public TimePickerBuilder b(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder a(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder d(int color) {
        this.backgroundColor = color;
        return this;
    }

    public TimePickerBuilder c(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, startDate, endDate);
    }
}
