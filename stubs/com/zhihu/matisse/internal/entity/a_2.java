package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture strategy (named only by its obfuscated name): whether captured
 * photos go to public storage, and the FileProvider authority they are shared through.
 */
public class a_2 {
    public final boolean isPublic;
    public final String authority;

    public a_2(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
