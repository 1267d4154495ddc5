/*
 * Supplies a QMUITipDialog by calling FeedbackModule.provideDialog on each get(), and throws
 * NullPointerException with the fixed message if that returns null.
 */
package com.lorrevik.jbook.di2;

public final class FeedbackDialogFactory implements dagger.internal.Factory {
  private final FeedbackModule module;

  public FeedbackDialogFactory(FeedbackModule module) {
    this.module = module;
  }

  public com.qmuiteam.qmui.widget.dialog.QMUITipDialog provide() {
    // Nothing is cached; each call goes back to the module.
    return dagger.internal.Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackDialogFactory create(FeedbackModule module) {
    return new FeedbackDialogFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
