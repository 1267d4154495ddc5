/*
 * Turns OnlineCourseModule.provideDialog into a Factory. get() and provideDialog() give the same
 * result, and the module is fixed when the factory is built through the constructor or create().
 */
package com.lorrevik.jbook.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the loading dialog QMUITipDialog from OnlineCourseModule; each get() builds a new one.
 */
public final class OnlineDialogFactory implements Factory {
    private final OnlineCourseModule module;

    @Override
    public Object get() {
        return provideDialog();
    }

    public OnlineDialogFactory(OnlineCourseModule module) {
        this.module = module;
    }

    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        // A null dialog from the module becomes a NullPointerException with this message. With a
        // null view the module fails earlier, inside provideDialog, because it asks the view for
        // an activity.
        return Preconditions.checkNotNull(this.module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OnlineDialogFactory create(OnlineCourseModule module) {
        return new OnlineDialogFactory(module);
    }
}
