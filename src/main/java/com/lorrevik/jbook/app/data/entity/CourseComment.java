/*
 * One comment on a course, holding the writer's nickname and headPic, the text in content, and
 * ctime as a long; it stores what it is given without checks.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 课程评论
 */
public class CourseComment extends BaseEntity {

    private String nickname;
    private String headPic;
    private String content;
    /**
     * A long with no unit fixed here, so code that formats it must agree with the server on the
     * unit.
     */
    private long ctime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
