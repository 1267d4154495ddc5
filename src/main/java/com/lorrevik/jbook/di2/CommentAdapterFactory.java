package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import java.util.List;

/**
 * Factory for the comment adapter; the list it shows comes from a separate provider.
 */
public final class CommentAdapterFactory implements b.a.b_2 {
  private final CourseCommentModule module;

  private final javax.a.a_2<List<CourseComment>> listProvider;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public CommentAdapterFactory(CourseCommentModule module,
      javax.a.a_2<List<CourseComment>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public CourseCommentAdapter provideAdapter() {
    // listProvider is called once per adapter. If that provider is CommentListFactory, every
    // adapter gets its own new list.
    return b.a.d_2.a(module.provideAdapter(listProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentAdapterFactory create(CourseCommentModule module,
      javax.a.a_2<List<CourseComment>> listProvider) {
    return new CommentAdapterFactory(module, listProvider);
  }
}
