/*
 * Holds one school style picture as stylePath, its only field, stored as given with no checks.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 学校风采图片
 */
public class SchoolStyle extends BaseEntity {

    private String stylePath;

    public String getStylePath() {
        return stylePath;
    }

    public void setStylePath(String stylePath) {
        this.stylePath = stylePath;
    }
}
