package com.lorrevik.jbook.app.model;

/**
 * 占位符
 */
public class Placeholder {
    //占位符
}
