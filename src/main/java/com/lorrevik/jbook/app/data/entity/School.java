/*
 * One school hall: name, pictures, area, address, introduction and phone, its coordinates and a
 * distance, a view count kept as a string, and two nested lists, its courses in
 * courseCenterBasicVos and its teachers in teacherPos.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

/**
 * @Description 学校馆，inActivity表示详情页是否在单独的Activity中打开
 */
public class School extends BaseEntity {

    private String id;
    private String schoolName;
    private String schoolPic;
    private String schoolBannerPic;
    private String schoolArea;
    private String schoolAddress;
    private String schoolIntroduction;
    private String phone;
    /**
     * Doubles default to 0.0, so a school without coordinates reads as 0,0 rather than as absent.
     */
    private double latitude;
    private double longitude;
    /**
     * Stored as given with no unit set here; nothing in this class works it out from latitude and
     * longitude, so it changes only through setDistance or parsing.
     */
    private double distance;
    /**
     * A String, not a number, so comparing it as text puts "9" after "10"; parse it before
     * ordering schools by views.
     */
    private String viewsNum;
    /**
     * Both lists stay null when never set, so code showing courses or teachers should check for
     * null before iterating.
     */
    private List<Course> courseCenterBasicVos;
    private List<Teacher> teacherPos;
    /**
     * Defaults to false, so a School built from an answer does not open its details in a separate
     * Activity until a caller sets this.
     */
    private boolean inActivity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolPic() {
        return schoolPic;
    }

    public void setSchoolPic(String schoolPic) {
        this.schoolPic = schoolPic;
    }

    public String getSchoolBannerPic() {
        return schoolBannerPic;
    }

    public void setSchoolBannerPic(String schoolBannerPic) {
        this.schoolBannerPic = schoolBannerPic;
    }

    public String getSchoolArea() {
        return schoolArea;
    }

    public void setSchoolArea(String schoolArea) {
        this.schoolArea = schoolArea;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public String getSchoolIntroduction() {
        return schoolIntroduction;
    }

    public void setSchoolIntroduction(String schoolIntroduction) {
        this.schoolIntroduction = schoolIntroduction;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getViewsNum() {
        return viewsNum;
    }

    public void setViewsNum(String viewsNum) {
        this.viewsNum = viewsNum;
    }

    public List<Course> getCourseCenterBasicVos() {
        return courseCenterBasicVos;
    }

    public void setCourseCenterBasicVos(List<Course> courseCenterBasicVos) {
        this.courseCenterBasicVos = courseCenterBasicVos;
    }

    public List<Teacher> getTeacherPos() {
        return teacherPos;
    }

    public void setTeacherPos(List<Teacher> teacherPos) {
        this.teacherPos = teacherPos;
    }

    public boolean isInActivity() {
        return inActivity;
    }

    public void setInActivity(boolean inActivity) {
        this.inActivity = inActivity;
    }
}
