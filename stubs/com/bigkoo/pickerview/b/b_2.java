package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (named only by its obfuscated name): the
 * shown columns (year, month, day, hour, minute, second), the starting date and the range of a
 * time picker, with its colours and labels; a() builds it.
 */
public class b_2 {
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

    public b_2(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType */
    public b_2 a(boolean[] type) {
        this.type = type;
        return this;
    }

    public b_2 b(boolean flag) {
        this.flagB = flag;
        return this;
    }

    public b_2 a(boolean flag) {
        this.flagA = flag;
        return this;
    }

    public b_2 c(boolean flag) {
        this.flagC = flag;
        return this;
    }

    public b_2 b(int color) {
        this.submitColor = color;
        return this;
    }

    public b_2 a(int color) {
        this.cancelColor = color;
        return this;
    }

    public b_2 d(int color) {
        this.backgroundColor = color;
        return this;
    }

    public b_2 c(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    /** setDate */
    public b_2 a(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public b_2 a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** setLabel */
    public b_2 a(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** build */
    public TimePickerView a() {
        return new TimePickerView(context, listener, type, date, startDate, endDate);
    }
}
