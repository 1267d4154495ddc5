/*
 * Static setters that each assign one injected field of CourseContentCommentFragment on a given
 * instance: the adapter, the layout manager, the loading dialog or the comment dialog. They write
 * the fragment's package-private fields directly, which works because this class sits in the same
 * package.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;
import com.lorrevik.jbook.mvp.ui.widget.CommentDialog;

/**
 * 将对象注入 {@link CourseContentCommentFragment} 中的属性
 */
public final class CourseContentCommentFragmentInjector {

  public static void setAdapter(CourseContentCommentFragment instance,
      CourseCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(CourseContentCommentFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setLoadingDialog(CourseContentCommentFragment instance,
      com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void setCommentDialog(CourseContentCommentFragment instance,
      CommentDialog commentDialog) {
    instance.commentDialog = commentDialog;
  }
}
