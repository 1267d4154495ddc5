package com.lorrevik.jbook.app.model;

/**
 * 标签
 */
public class Tag {
    //标签
}
