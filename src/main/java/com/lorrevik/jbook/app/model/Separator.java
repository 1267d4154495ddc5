package com.lorrevik.jbook.app.model;

/**
 * 分隔符
 */
public class Separator {
    //分隔符
}
