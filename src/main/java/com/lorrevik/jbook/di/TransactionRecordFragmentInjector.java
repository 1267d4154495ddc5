/*
 * Declares the single call that fills a TransactionRecordFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.TransactionRecordFragment;

public interface TransactionRecordFragmentInjector {
    void inject(TransactionRecordFragment transactionRecordFragment);
}
