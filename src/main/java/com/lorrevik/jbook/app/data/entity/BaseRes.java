/*
 * Generic envelope for API answers: callers read code first, because per the class comment data
 * holds a payload of type T only when the call worked.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 接口统一返回结构：code为1表示成功，其他code时data携带提示信息
 */
public class BaseRes<T> extends BaseEntity {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
