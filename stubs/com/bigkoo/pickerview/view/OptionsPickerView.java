/*
 * Each choice reaches the listener with null for its view, where the library passes the view that
 * was clicked.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: a
 * two-level choice, asked as a list dialog of the first-level items and then one of the chosen
 * item's second-level items; the listener gets both indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        super(context);
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    @Override
    public void show() {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(texts(options1Items), (dialog, which1) -> {
                    List<T> second = options2Items == null || which1 >= options2Items.size()
                            ? null : options2Items.get(which1);
                    if (second == null || second.isEmpty()) {
                        listener.onOptionsSelect(which1, 0, 0, null);
                        return;
                    }
                    new AlertDialog.Builder(context)
                            .setTitle(title)
                            .setItems(texts(second), (dialog2, which2) -> listener.onOptionsSelect(which1, which2, 0, null))
                            .show();
                })
                .show();
    }

    /** Each item's getPickerViewText() when it has one, else its toString(). */
    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            String text = String.valueOf(item);
            try {
                Method m = item.getClass().getMethod("getPickerViewText");
                text = String.valueOf(m.invoke(item));
            } catch (ReflectiveOperationException | NullPointerException ignored) {
            }
            texts[i] = text;
        }
        return texts;
    }
}
