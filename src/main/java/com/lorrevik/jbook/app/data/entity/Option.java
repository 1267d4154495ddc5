/*
 * Text and checked state of one choice, both given at construction; keeping a single choice
 * checked is left to the caller, as setChecked touches only this object.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 底部单选框的选项
 */
public class Option extends BaseEntity {

    private String option;
    private boolean checked;

    public Option(String option, boolean checked) {
        this.option = option;
        this.checked = checked;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
