/*
 * Profile filled in after first login, all eight fields as strings: user type, login name,
 * nickname, head picture, gender, role, grade and subject. Values are stored as given; nothing
 * here checks them or ties them to the Gender enum or the Grade and Subject lists.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 首次登录后完善的用户资料（ucenter/createUser）
 */
public class PerfectInfo extends BaseEntity {

    private String userType;
    private String loginName;
    private String nickname;
    private String headPic;
    /**
     * A plain String, so a Gender value has to be turned into text first, for example by name() or
     * getGenderName(); which of the two is used is decided by the caller, not here.
     */
    private String gender;
    private String role;
    private String grade;
    private String subject;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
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
}
