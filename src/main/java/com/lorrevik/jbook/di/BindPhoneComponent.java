/*
 * Declares the injection entry point that fills in a BindPhoneFragment's dependencies.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.BindPhoneFragment;

public interface BindPhoneComponent {

    void inject(BindPhoneFragment fragment);
}
