/*
 * Gives every entity Serializable and a toJSON that fastjson builds from the runtime subclass's
 * getters.
 */
package com.lorrevik.jbook.app.data.entity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public String toJSON() {
        return JSON.toJSONString(this);
    }
}
