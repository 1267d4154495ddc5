package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder (named only by its obfuscated name):
 * the title, colours and text size of an options picker; a() builds it.
 */
public class a_2 {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int titleColor;
    private int submitColor;
    private int cancelColor;
    private int dividerColor;
    private int contentTextSize;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public a_2 a(String title) {
        this.title = title;
        return this;
    }

    /** setCancelColor */
    public a_2 d(int color) {
        this.cancelColor = color;
        return this;
    }

    /** setSubmitColor */
    public a_2 b(int color) {
        this.submitColor = color;
        return this;
    }

    /** setTitleColor */
    public a_2 a(int color) {
        this.titleColor = color;
        return this;
    }

    /** setDividerColor */
    public a_2 e(int color) {
        this.dividerColor = color;
        return this;
    }

    /** setContentTextSize */
    public a_2 c(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** build */
    public <T> OptionsPickerView<T> a() {
        return new OptionsPickerView<>(context, listener, title);
    }
}
