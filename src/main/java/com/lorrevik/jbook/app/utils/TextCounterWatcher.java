/*
 * Keeps a TextView showing the edited text's length against a fixed limit of 200, such as
 * "37/200", and refreshes it on every text change.
 */
package com.lorrevik.jbook.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class TextCounterWatcher implements TextWatcher {
    private TextView counterView;
    private EditText editText;


    public TextCounterWatcher(EditText editText, TextView counterView) {
        this.editText = editText;
        this.counterView = counterView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from editText rather than s, so it must be the field this watcher is
        // attached to. Nothing happens if either view is null.
        if (editText != null && counterView != null) {
            String input = String.format("%d/%s", editText.getText().toString().length(), 200);
            counterView.setText(input);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


    }
}
