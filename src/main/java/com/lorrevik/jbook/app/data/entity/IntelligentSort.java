/*
 * One sort choice in a list: its name and whether it is picked, with select starting false and no
 * rule here that only one can be picked.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 课程排序选项
 */
public class IntelligentSort extends BaseEntity {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
