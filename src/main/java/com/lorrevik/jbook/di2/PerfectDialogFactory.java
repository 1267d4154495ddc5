/*
 * Wraps PerfectInfoModule.provideDialog in a Factory, with get() delegating to provideDialog().
 * The static proxyProvideDialog makes the same null-checked call on any module passed in, without
 * needing a factory instance.
 */
package com.lorrevik.jbook.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the QMUITipDialog loading dialog from PerfectInfoModule.
 */
public final class PerfectDialogFactory implements Factory {
    private PerfectInfoModule module;

    public PerfectDialogFactory(PerfectInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideDialog();
    }

    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        return Preconditions.checkNotNull(this.module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static com.qmuiteam.qmui.widget.dialog.QMUITipDialog proxyProvideDialog(PerfectInfoModule instance) {
        // Same check as provideDialog. A module with a null view fails inside its own
        // provideDialog before this check is reached.
        return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
