/*
 * Course record that can also persist itself. saveOnline and saveUnderline hand the instance to
 * AppHelper.write under one of two fixed file names, and the static getters read those files back.
 * Reads never return null, because a null result becomes an empty Course. delete picks which file
 * to clear from courseType, while clearAll clears both. The file names are constants, so they are
 * not keyed by course id.
 */
package com.lorrevik.jbook.app.data.entity;

import com.lorrevik.jbook.app.config.AppHelper;

import java.util.List;

/**
 * @Description 用于课程搜索索引的entity
 */
public class Course extends BaseEntity {

    private String id;
    private String basicdataId;
    private String courseName;
    private String grade;
    private String subject;
    private double courseCost;
    private int peopleNum;
    private long courseStarttime;
    private String courseAddress;
    private String courseCrowd;
    private String templateType;
    private String courseType;
    private String signUp;
    private String collectStatus;
    private String studyStatus;
    private String introduceVideourl;
    private String introducePic;
    private String courseAims;
    /**
     * Chapters of this course, null until set; toJSON serializes the nested Chapter objects along
     * with it.
     */
    private List<Chapter> chapter;
    private String gradeName;
    /**
     * Grade appears three ways: the grade string, gradeName and this Grade object. No setter keeps
     * the three in step.
     */
    private Grade gradeObject;
    private String subjectName;
    private String subjectValue;

    private CourseCategory courseCategory;

    public String getBasicdataId() {
        return basicdataId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBasicdataId(String basicdataId) {
        this.basicdataId = basicdataId;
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

    public String getCourseAims() {
        return courseAims;
    }

    public void setCourseAims(String courseAims) {
        this.courseAims = courseAims;
    }

    public List<Chapter> getChapter() {
        return chapter;
    }

    public void setChapter(List<Chapter> chapter) {
        this.chapter = chapter;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Grade getGradeObject() {
        return gradeObject;
    }

    public void setGradeObject(Grade gradeObject) {
        this.gradeObject = gradeObject;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    /**
     * Writes this instance under the online file name. Nothing checks that courseType is ONLINE,
     * so any course can be stored in this slot.
     */
    public void saveOnline() {
        AppHelper.write(this, COURSE_ONLINE);
    }

    /**
     * Same as saveOnline but under the underline file name, which delete uses for every course
     * type other than ONLINE.
     */
    public void saveUnderline() {
        AppHelper.write(this, COURSE_UNDERLINE);
    }

    /**
     * File names passed to AppHelper; saving, reading and clearing must use the same constant to
     * reach the same data.
     */
    private static final String COURSE_ONLINE = "course_online.dat";
    private static final String COURSE_UNDERLINE = "course_underline.dat";

    /**
     * Clears the online file as a whole. No field of this instance is consulted, so calling it on
     * any Course has the same effect.
     */
    public void deleteOnline(){
        AppHelper.clearFile(COURSE_ONLINE);
    }

    public void deleteUnderline(){
        AppHelper.clearFile(COURSE_UNDERLINE);
    }

    /**
     * Chooses the file from courseType with a case-sensitive match. ONLINE clears the online file,
     * while OFFLINE, null, or any other value such as online clears the underline file. The
     * constant is the receiver of equals, so a null courseType does not throw.
     */
    public void delete(){
        if (JBookConstants.COURSE_TYPE_ONLINE.equals(getCourseType())) {
            deleteOnline();
        } else {
            deleteUnderline();
        }
    }

    /**
     * Returns the stored online course, or a new Course whose fields are all null or 0 if the read
     * yields null. Callers therefore never get null, but must inspect fields to recognise an empty
     * result.
     */
    public static Course getOnlineCourse() {
        Course course = (Course) AppHelper.read(COURSE_ONLINE);
        return course == null ? new Course() : course;
    }

    /**
     * Mirror of getOnlineCourse for the underline file, with the same empty-Course fallback.
     */
    public static Course getUnderlineCourse() {
        Course course = (Course) AppHelper.read(COURSE_UNDERLINE);
        return course == null ? new Course() : course;
    }

    /**
     * Static counterpart to deleteOnline and deleteUnderline that clears both files without
     * needing a Course instance.
     */
    public static void clearAll() {
        AppHelper.clearFile(COURSE_ONLINE);
        AppHelper.clearFile(COURSE_UNDERLINE);
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public CourseCategory getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(CourseCategory courseCategory) {
        this.courseCategory = courseCategory;
    }
}
