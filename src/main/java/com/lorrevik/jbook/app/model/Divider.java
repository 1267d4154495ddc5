package com.lorrevik.jbook.app.model;

/**
 * 分割线
 */
public class Divider {
    //分割线
}
