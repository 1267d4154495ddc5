/*
 * Holds the logged-in user's profile and keeps it as one JSON string under the key "user" in the
 * app's private preferences file. getUser parses that string with fastjson, save writes this
 * object's toJSON text back, and clear removes the key. All three go through prefs(), so
 * AppContext's instance must exist before the first call. fastjson matches stored JSON to the
 * getter and setter property names, so a renamed property no longer picks up a value saved under
 * the old name.
 */
package com.lorrevik.jbook.app.data.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lorrevik.jbook.app.config.AppContext;

/**
 * @Description 当前登录用户（ucenter/login返回），保存在本地；phone、wechat、qq为绑定标识(YES)，telephone为手机号
 */
public class User extends BaseEntity {

    /**
     * Saved as JSON in this SharedPreferences file.
     */
    private static final String PREFS_NAME = "jbook";
    /**
     * The whole user lives under this one key: save overwrites it and clear removes it, so only
     * one user is ever stored.
     */
    private static final String KEY_USER = "user";

    /**
     * Every field starts null, so the blank User that getUser returns when nothing is stored has
     * all of these null.
     */
    private String basicdataId;
    private String loginName;
    private String userType;
    private String salt;
    private String nickname;
    private String headPic;
    private String gender;
    private String role;
    private String signature;
    private String address;
    private String area;
    private String telephone;
    private String phone;
    private String wechat;
    private String qq;
    private String approvalStatus;
    private TeacherAuth ucenterTeacherCertified;
    private TeacherAuth ucenterTeacherStyle;

    /**
     * Never null: without a stored value a blank User comes back, so callers check its fields
     * rather than the reference.
     */
    public static User getUser() {
        // The null default separates "never saved or cleared" from a stored string.
        String json = prefs().getString(KEY_USER, null);
        // A string fastjson cannot parse makes parseObject throw, and nothing here catches it; a
        // null result is handled on the next line.
        User stored = json == null ? null : JSON.parseObject(json, User.class);
        return stored == null ? new User() : stored;
    }

    /**
     * apply() updates the in-memory preferences at once and writes the file in the background, so
     * a getUser right after save already sees the new JSON.
     */
    public void save() {
        prefs().edit().putString(KEY_USER, toJSON()).apply();
    }

    /**
     * 清除本地保存的用户（退出登录）
     */
    public static void clear() {
        // After this, getUser gives a blank User, not null, so "logged out" shows as empty fields.
        prefs().edit().remove(KEY_USER).apply();
    }

    /**
     * Looked up again on each call through the application instance; MODE_PRIVATE keeps the file
     * readable only by this app.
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

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public TeacherAuth getUcenterTeacherCertified() {
        return ucenterTeacherCertified;
    }

    public void setUcenterTeacherCertified(TeacherAuth ucenterTeacherCertified) {
        this.ucenterTeacherCertified = ucenterTeacherCertified;
    }

    public TeacherAuth getUcenterTeacherStyle() {
        return ucenterTeacherStyle;
    }

    public void setUcenterTeacherStyle(TeacherAuth ucenterTeacherStyle) {
        this.ucenterTeacherStyle = ucenterTeacherStyle;
    }
}
