/*
 * Flat course record with basic fields plus a ctime and a status. Unlike Course, it has no chapter
 * list, no grade or subject objects and no storage methods. Each field is only read and written
 * through its getter and setter pair.
 */
package com.lorrevik.jbook.app.data.entity;

public class CourseInfo extends BaseEntity{

    /**
     * Long value that reads 0 when the source data never set it, as does courseStarttime.
     */
    private long ctime;
    /**
     * Separate from basicdataId. Both are plain strings, and nothing checks that either is set.
     */
    private String id;
    private String basicdataId;
    private String courseAddress;
    /**
     * Held as a double, so adding costs such as 0.1 and 0.2 gives 0.30000000000000004 rather than
     * exactly 0.3.
     */
    private double courseCost;
    private String courseCrowd;
    private String courseName;
    private long courseStarttime;
    /**
     * Course.delete reads the courseType of a Course; this class has no method that reads its own
     * courseType.
     */
    private String courseType;
    private String grade;
    /**
     * An int that defaults to 0, so a record without it cannot be told from one that has zero
     * people.
     */
    private int peopleNum;
    private String status;
    private String subject;
    private String templateType;
    /**
     * Like introduceVideourl and courseAims, this matches a Course field of the same name. No code
     * in this class copies values between the two types.
     */
    private String introducePic;
    private String introduceVideourl;
    private String courseAims;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public double getCourseCost() {
        return courseCost;
    }

    public void setCourseCost(double courseCost) {
        this.courseCost = courseCost;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public long getCourseStarttime() {
        return courseStarttime;
    }

    public void setCourseStarttime(long courseStarttime) {
        this.courseStarttime = courseStarttime;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public String getCourseCrowd() {
        return courseCrowd;
    }

    public void setCourseCrowd(String courseCrowd) {
        this.courseCrowd = courseCrowd;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntroduceVideourl() {
        return introduceVideourl;
    }

    public void setIntroduceVideourl(String introduceVideourl) {
        this.introduceVideourl = introduceVideourl;
    }

    public String getIntroducePic() {
        return introducePic;
    }

    public void setIntroducePic(String introducePic) {
        this.introducePic = introducePic;
    }

    public String getBasicdataId() {
        return basicdataId;
    }

    public void setBasicdataId(String basicdataId) {
        this.basicdataId = basicdataId;
    }

    public String getCourseAims() {
        return courseAims;
    }

    public void setCourseAims(String courseAims) {
        this.courseAims = courseAims;
    }
}
