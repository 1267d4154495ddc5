package com.lorrevik.jbook.app.model;

/**
 * 间隔
 */
public class Spacer {
    //间隔
}
