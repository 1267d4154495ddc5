/*
 * Holds one User in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.data.entity.User;

public class UserHolder {

    /**
     * 用户信息
     */
    public User user;
}
