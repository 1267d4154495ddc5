/*
 * Holds a reference to one BaseFragment in a public target field.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.base.BaseFragment;

public class TargetHolder {
    /**
     * 目标
     */
    public BaseFragment target;
}
