/*
 * Wraps UnderlineCourseModule.provideDialog in a Factory so callers can get the dialog through
 * get(). The module is fixed at construction, through the constructor or create().
 */
package com.lorrevik.jbook.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the loading dialog QMUITipDialog from UnderlineCourseModule; each get() builds a new dialog.
 */
public final class UnderlineDialogFactory implements Factory {
    private final UnderlineCourseModule module;

    @Override
    public Object get() {
        return provideDialog();
    }

    public UnderlineDialogFactory(UnderlineCourseModule module) {
        this.module = module;
    }

    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        // A null dialog becomes a NullPointerException here. With a null view the module fails
        // earlier, inside provideDialog, when it asks the view for its activity.
        return Preconditions.checkNotNull(this.module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnderlineDialogFactory create(UnderlineCourseModule module) {
        return new UnderlineDialogFactory(module);
    }
}
