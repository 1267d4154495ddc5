package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's {@code CaptureStrategy}: whether captured photos go to public storage,
 * and the FileProvider authority they are shared through.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
