/*
 * Exposes the MessageContract.View2 held by a PayManageModule as a Factory. get() and
 * provideView() both read the module's view each time.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayManageViewFactory implements Factory {
    private final PayManageModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public PayManageViewFactory(PayManageModule module) {
        this.module = module;
    }

    public MessageContract.View2 provideView() {
        // A null view from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayManageViewFactory create(PayManageModule module) {
        return new PayManageViewFactory(module);
    }
}
