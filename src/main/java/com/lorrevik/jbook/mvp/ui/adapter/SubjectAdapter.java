/*
 * Lists Subject names in single text views whose enabled state follows each subject's checked
 * flag, and setSubjectList swaps the whole backing list.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Subject;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {

    public SubjectAdapter(int layoutResId, @Nullable List<Subject> data) {
        super(layoutResId, data);
    }

    public void setSubjectList(List<Subject> subjectList) {
        // Null becomes an empty list; otherwise the caller's list is kept by reference, so later
        // edits to it appear after the next refresh, and notifyDataSetChanged redraws every row.
        mData = subjectList == null ? new ArrayList<>() : subjectList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Subject subject) {
        helper.setText(R.id.text, subject.getSubjectName());
        helper.getView(R.id.text).setEnabled(subject.isChecked());
    }
}
