package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: asks for the date with
 * the platform's date dialog (within the range set), then for the hour when the type shows
 * hours; the listener gets the chosen date.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = (Calendar) date.clone();
            chosen.set(year, month, dayOfMonth);
            if (!shows(3)) {
                chosen.set(Calendar.HOUR_OF_DAY, 0);
            }
            if (!shows(4)) {
                chosen.set(Calendar.MINUTE, 0);
            }
            if (!shows(5)) {
                chosen.set(Calendar.SECOND, 0);
            }
            // Seconds are never asked, and minutes only together with the hour, so a type showing
            // seconds, or minutes without hours, keeps those fields from the starting date, unlike
            // the library, which shows a wheel for each shown column.
            if (shows(3)) {
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hour);
                    if (shows(4)) {
                        chosen.set(Calendar.MINUTE, minute);
                    }
                    listener.onTimeSelect(chosen.getTime(), timeView);
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            } else {
                listener.onTimeSelect(chosen.getTime(), view);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }

    private boolean shows(int column) {
        return type != null && column < type.length && type[column];
    }
}
