/*
 * String keys for stored preferences and data, ranging from login and profile values to search
 * history and teacher authentication state.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description shareperference的key
 */
public class JBookKeys {
    public static final String KEY_VIDEO_URL = "video_url";
    public static final String KEY_LOGINNAME = "loginName";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_HEADPIC = "headpic";
    public static final String KEY_SEX = "sex";
    public static final String KEY_COURSE = "course";//课程json
    public static final String KEY_COLLECT = "collect";//收藏统一根据这个加前缀找到对应sp
    public static final String KEY_FIRST_FLAG = "first_flag";
    /**
     * Its value differs from KEY_CHOOSE_FOLDER, so the two keys address separate entries even
     * though they carry the same comment.
     */
    public static final String KEY_VIDEO_FOLDER = "video_folder";//上次选择视频路径
    public static final String KEY_CHOOSE_FOLDER = "choose_video_folder";//上次选择视频路径
    public static final String KEY_UPDATE_TPYE = "update_tpye";//选择城市首页刷新标识
    public static final String KEY_USER_TYPE = "user_type";//登录类型
    /**
     * Unlike the other keys, it ends in .dat, matching the file-name style that Course uses with
     * AppHelper.
     */
    public static final String KEY_GRADE_DATA = "gradeData.dat";
    public static final String KEY_HISTORY_SEARCH = "history_search";
    public static final String KEY_RESULT = "handler_result";
    public static final String KEY_WEB_URL = "web_url";//webView页面打开的链接
    public static final String KEY_TEACHER_AUTH = "teacher_auth";
    public static final String KEY_AUTH_STATUS = "auth_status";
}
