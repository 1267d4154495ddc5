/*
 * Two genders, each carrying its Chinese display label, returned by getGenderName.
 */
package com.lorrevik.jbook.app.data.entity;

public enum Gender {
    MALE("男"),
    FEMALE("女");

    private String genderName;

    Gender(String genderName) {
        this.genderName = genderName;
    }

    public String getGenderName() {
        return genderName;
    }
}
