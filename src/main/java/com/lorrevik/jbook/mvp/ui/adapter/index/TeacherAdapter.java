/*
 * Shows a fixed number of rows, each holding a horizontal inner RecyclerView of teacher cards. The
 * inner TeacherListAdapter is built once in the constructor and shared by every row. setTeachers
 * stores the list and marks data as loaded, and the next bind hands that list to the inner
 * adapter. inflateViewHolder builds a fresh white divider and horizontal LinearLayoutManager into
 * fields, and a row's first bind attaches whichever pair is current together with the shared
 * adapter. TeacherListAdapter fills each card with a head picture, education experience and
 * nickname.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Teacher;

import java.util.ArrayList;
import java.util.List;

public class TeacherAdapter extends DelegateAdapter.Adapter{


    private LayoutHelper layoutHelper;

    /**
     * The row count is fixed at construction and does not follow the size of teachers.
     */
    private int count;
    private List<Teacher> teachers;
    private TeacherListAdapter teacherAdapter;
    private LinearLayoutManager layoutManager;
    private com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration divider;
    /**
     * Set by setTeachers and never cleared; from then on bindTeachers also hands the teachers to
     * the inner list.
     */
    private boolean dataLoaded;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TeacherAdapter.TeacherViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public TeacherAdapter(LayoutHelper layoutHelper, int count) {

        this.layoutHelper = layoutHelper;
        this.count = count;
        this.teachers = new ArrayList<>();

        // Built over the constructor's empty list; later lists reach it only through setNewData in
        // bindTeachers.
        teacherAdapter = new TeacherListAdapter(R.layout.item_adapter_index_teacher_item,teachers);
    }

    public void setTeachers(List<Teacher> teachers) {

        dataLoaded = true;

        // Only stores the list; nothing is redrawn until a row is bound again.
        this.teachers = teachers == null ? new ArrayList<>() : teachers;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    public TeacherAdapter.TeacherViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rebuilt on every inflate, overwriting the previous field value; the gap is 15dp and
        // white, and showLastDivider adds one after the final card too.
        divider = new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(parent.getContext())
                .size(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(parent.getContext(), 15))
                .color(0XFFFFFFFF).showLastDivider().build();

        // Also rebuilt per inflate; the next row bound with no inner adapter yet picks up this
        // instance.
        layoutManager = new LinearLayoutManager(parent.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        return new TeacherAdapter.TeacherViewHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_teacher, null));
    }

    public void bindViewHolder(@NonNull TeacherAdapter.TeacherViewHolder holder, int position) {
        // Every row binds the same full teacher list; position is not used.
        holder.bindTeachers(teachers);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the constant type 2.
        return 2;
    }

    /**
     * Not static because bindTeachers reads the outer dataLoaded, teacherAdapter, divider and
     * layoutManager fields.
     */
    class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TeacherViewHolder(View itemView) {
            super(itemView);
        }
        public void bindTeachers(List<Teacher> teachers) {

            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
            // Once data has been set the inner list is refreshed; the horizontal list is set up below while it has no adapter.
            if(dataLoaded) {
                // setNewData replaces the shared adapter's data, so every row showing it changes
                // together.
                teacherAdapter.setNewData(teachers);
            }
            if (recyclerView.getAdapter() == null) {
                // Setup runs once per holder, also when the holder is first bound after
                // setTeachers (the list stays hidden until the first data arrives).
                recyclerView.addItemDecoration(divider);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(teacherAdapter);
            }
        }
    }

    static class TeacherListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Teacher, com.chad.library.adapter.base.BaseViewHolder> {

        public TeacherListAdapter(int layoutResId, @Nullable List<Teacher> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Teacher item) {

            ImageView headPic = helper.getView(R.id.headPic);
            // The head picture is loaded through AppHelper.loadImage into the card's image view.
            AppHelper.loadImage(item.getHeadPic(),headPic);

            // Text fields are filled by view id through the BaseViewHolder helper.
            helper.setText(R.id.eduExperience,item.getEduExperience());
            helper.setText(R.id.nickname,item.getNickname());
        }
    }
}
