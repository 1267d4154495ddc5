/*
 * Shows a full-width comment box pinned to the bottom of the screen. The content field keeps the
 * typed text when the view goes away, and onCreateView puts it back on the next show. The send
 * button saves the text, dismisses the dialog and then calls the listener. clearContent resets
 * both the field and any box on screen.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.lorrevik.jbook.R;

/**
 * 评论输入框: a bottom dialog with a text box and a send button. Send hands the text to the
 * listener and closes the dialog; the text stays for the next opening until clearContent.
 */
public class CommentDialog extends DialogFragment {

    public interface OnSendClickListener {
        void sendClick(String content);
    }

    /**
     * Holds the text while no view exists; it is written on send and in onDestroyView.
     */
    private OnSendClickListener listener;
    private EditText editComment;
    private String content;

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.listener = listener;
    }

    public void showCommentView(FragmentManager manager) {
        show(manager, "CommentDialog");
    }

    /**
     * Empties the text box, e.g. once the comment has been posted.
     */
    public void clearContent() {
        content = null;
        // The box exists only while the dialog's view is alive, so before that only the saved text
        // is cleared.
        if (editComment != null) {
            editComment.setText(null);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A no-title window must be requested before the dialog gets content, which is why it is
        // done as the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        editComment = view.findViewById(R.id.editComment);
        // Restores the text kept from the last opening; null leaves the box empty.
        editComment.setText(content);
        view.findViewById(R.id.btnSend).setOnClickListener(v -> {
            // The text is read before dismiss, so the listener gets it even though the view is
            // then torn down.
            content = editComment.getText().toString();
            dismiss();
            if (listener != null) {
                listener.sendClick(content);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized here, not earlier, because onStart is when the dialog is about to
        // be shown. It is made full width and set to the bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        if (editComment != null) {
            // Saves unsent text so reopening the dialog shows it; editComment is then nulled so
            // clearContent does not touch a dead view.
            content = editComment.getText().toString();
        }
        editComment = null;
        super.onDestroyView();
    }
}
