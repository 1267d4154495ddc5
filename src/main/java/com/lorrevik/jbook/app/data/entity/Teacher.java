/*
 * A teacher with nickname, head picture, teacherAge and education experience; it is also the
 * element type of School.teacherPos. teacherAge is an int that defaults to 0 when never set, so a
 * missing value cannot be told apart from a real 0.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 名师风采/学校老师
 */
public class Teacher extends BaseEntity {

    private String nickname;
    private String headPic;
    private int teacherAge;
    private String eduExperience;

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

    public int getTeacherAge() {
        return teacherAge;
    }

    public void setTeacherAge(int teacherAge) {
        this.teacherAge = teacherAge;
    }

    public String getEduExperience() {
        return eduExperience;
    }

    public void setEduExperience(String eduExperience) {
        this.eduExperience = eduExperience;
    }
}
