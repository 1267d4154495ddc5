/*
 * Dagger factory that builds a CourseCommentAdapter by asking listProvider for a comment list and
 * passing it to CourseCommentModule.provideAdapter; get() simply returns provideAdapter().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;

import java.util.List;

public final class CommentAdapterFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  private final javax.inject.Provider<List<CourseComment>> listProvider;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public CommentAdapterFactory(CourseCommentModule module,
      javax.inject.Provider<List<CourseComment>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public CourseCommentAdapter provideAdapter() {
    // Calls listProvider.get() on every call, so with a CommentListFactory behind it each adapter
    // gets a new empty list. A null from the module becomes a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentAdapterFactory create(CourseCommentModule module,
      javax.inject.Provider<List<CourseComment>> listProvider) {
    return new CommentAdapterFactory(module, listProvider);
  }
}
