/*
 * Teacher certification draft that survives restarts: getTeacherAuth loads the draft saved as JSON
 * under one key of the "jbook" preferences file, callers change fields through the setters, save
 * writes the whole object back, and delete or clearAll remove that key. Grade and subject are each
 * kept twice, as text and as value, and gradeObject holds a whole Grade besides; nothing here
 * keeps these in step, so callers must set them together.
 */
package com.lorrevik.jbook.app.data.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lorrevik.jbook.app.config.AppContext;

/**
 * @Description 老师认证资料（teacher/createTeacherCertified），认证过程中作为草稿保存在本地
 */
public class TeacherAuth extends BaseEntity {

    /**
     * Saved as JSON in this SharedPreferences file.
     */
    private static final String PREFS_NAME = "jbook";

    private String basicdataId;
    private String name;
    private String idcard;
    private String positive;
    private String opposite;
    private String hand;
    private String certifiedPic;
    private String school;
    private String grade;
    private String gradeValue;
    /**
     * Holds a whole Grade object beside grade and gradeValue; setting any one of the three does
     * not update the others, so callers keep them in step.
     */
    private Grade gradeObject;
    private String subject;
    private String subjectValue;
    /**
     * An int beside the String teacherAgeValue; nothing here links the two, and an unset
     * teacherAge reads as 0, indistinguishable from a real zero.
     */
    private int teacherAge;
    private String teacherAgeValue;
    private String eduExperience;
    private String eduFeatures;
    private String winExperience;
    private String graduation;
    private String degree;
    private String other;
    private String eduPic;
    private String win1;
    private String win2;
    private String winPic;

    /**
     * Never null: without a stored value a blank TeacherAuth comes back, so callers check its fields
     * rather than the reference.
     */
    public static TeacherAuth getTeacherAuth() {
        // A missing key and a parse that yields null both end in a blank TeacherAuth, so callers
        // test its fields to see whether a draft exists.
        String json = prefs().getString(JBookKeys.KEY_TEACHER_AUTH, null);
        TeacherAuth stored = json == null ? null : JSON.parseObject(json, TeacherAuth.class);
        return stored == null ? new TeacherAuth() : stored;
    }

    public void save() {
        // Replaces the stored draft with this object as a whole, so a TeacherAuth built fresh and
        // saved drops what the earlier draft held unless it was first loaded through
        // getTeacherAuth.
        prefs().edit().putString(JBookKeys.KEY_TEACHER_AUTH, toJSON()).apply();
    }

    /**
     * 删除本地保存的认证草稿
     */
    public void delete() {
        // Ignores this instance and removes the stored draft by key, just as the static clearAll
        // does, so calling it on any TeacherAuth, even a fresh blank one, wipes the saved draft.
        clearAll();
    }

    public static void clearAll() {
        // Removes only the draft key; other entries in the shared "jbook" file, STSAuth's
        // included, stay.
        prefs().edit().remove(JBookKeys.KEY_TEACHER_AUTH).apply();
    }

    /**
     * STSAuth opens the same file name, so both classes write into one preferences file and tell
     * their data apart only by key.
     */
    private static SharedPreferences prefs() {
        return AppContext.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getBasicdataId() {
        return basicdataId;
    }

    public void setBasicdataId(String basicdataId) {
        this.basicdataId = basicdataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getOpposite() {
        return opposite;
    }

    public void setOpposite(String opposite) {
        this.opposite = opposite;
    }

    public String getHand() {
        return hand;
    }

    public void setHand(String hand) {
        this.hand = hand;
    }

    public String getCertifiedPic() {
        return certifiedPic;
    }

    public void setCertifiedPic(String certifiedPic) {
        this.certifiedPic = certifiedPic;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public Grade getGradeObject() {
        return gradeObject;
    }

    public void setGradeObject(Grade gradeObject) {
        this.gradeObject = gradeObject;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public int getTeacherAge() {
        return teacherAge;
    }

    public void setTeacherAge(int teacherAge) {
        this.teacherAge = teacherAge;
    }

    public String getTeacherAgeValue() {
        return teacherAgeValue;
    }

    public void setTeacherAgeValue(String teacherAgeValue) {
        this.teacherAgeValue = teacherAgeValue;
    }

    public String getEduExperience() {
        return eduExperience;
    }

    public void setEduExperience(String eduExperience) {
        this.eduExperience = eduExperience;
    }

    public String getEduFeatures() {
        return eduFeatures;
    }

    public void setEduFeatures(String eduFeatures) {
        this.eduFeatures = eduFeatures;
    }

    public String getWinExperience() {
        return winExperience;
    }

    public void setWinExperience(String winExperience) {
        this.winExperience = winExperience;
    }

    public String getGraduation() {
        return graduation;
    }

    public void setGraduation(String graduation) {
        this.graduation = graduation;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getEduPic() {
        return eduPic;
    }

    public void setEduPic(String eduPic) {
        this.eduPic = eduPic;
    }

    public String getWin1() {
        return win1;
    }

    public void setWin1(String win1) {
        this.win1 = win1;
    }

    public String getWin2() {
        return win2;
    }

    public void setWin2(String win2) {
        this.win2 = win2;
    }

    public String getWinPic() {
        return winPic;
    }

    public void setWinPic(String winPic) {
        this.winPic = winPic;
    }
}
