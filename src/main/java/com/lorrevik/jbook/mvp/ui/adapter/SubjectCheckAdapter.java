/*
 * Renders each Subject as a check box labelled with the subject name and ticked according to its
 * checked flag.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Subject;

import java.util.List;

public class SubjectCheckAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {

    public SubjectCheckAdapter(int layoutResId, @Nullable List<Subject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Subject subject) {
        helper.setText(R.id.textSubject, subject.getSubjectName());
        // The label view is cast to CheckBox, so the layout must declare it as one; taps are not
        // written back to the Subject here.
        CheckBox checkBox = helper.getView(R.id.textSubject);
        checkBox.setChecked(subject.isChecked());
    }
}
