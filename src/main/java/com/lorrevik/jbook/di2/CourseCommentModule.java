/*
 * Holds the comment screen's view and builds the objects that the comment factories hand out: the
 * loading dialog, an empty comment list, the user, the adapter, the layout manager, the comment
 * dialog and the model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.model.CourseCommentModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;
import com.lorrevik.jbook.mvp.ui.widget.CommentDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentModule {
    /**
     * Set once by the constructor; provideDialog and provideLayoutManager both call its
     * provideActivity().
     */
    private CourseContract.View2 view;

    public CourseCommentModule(CourseContract.View2 view) {
        this.view = view;
    }

    public CourseContract.View2 getView() {
        return view;
    }

    QMUITipDialog provideDialog() {
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    List<CourseComment> provideComments() {
        // A new list on each call, starting empty.
        return new ArrayList<>();
    }

    User provideUser() {
        return AppHelper.getUser();
    }

    CourseCommentAdapter provideAdapter(List<CourseComment> list) {
        // The list passed in goes straight to the adapter; this module keeps no reference to it.
        return new CourseCommentAdapter(R.layout.item_adapter_course_comment, list);
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    CommentDialog provideCommentDialog() {
        return new CommentDialog();
    }

    public CourseContract.Model providePresenter(CourseCommentModel model) {
        // Returns the model as is, with no wrapping.
        return model;
    }


}
