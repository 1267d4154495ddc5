/*
 * Supplies a QMUITipDialog by calling CourseContentModule.provideDialog on each get(), and throws
 * NullPointerException with the fixed message if the module returns null.
 */
package com.lorrevik.jbook.di2;

public final class CourseContentDialogFactory implements dagger.internal.Factory {
  private final CourseContentModule module;

  public CourseContentDialogFactory(CourseContentModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every call goes back to the module.
   */
  public com.qmuiteam.qmui.widget.dialog.QMUITipDialog provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseContentDialogFactory create(CourseContentModule module) {
    return new CourseContentDialogFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
