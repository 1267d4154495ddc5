package com.aliyun.vodplayer.b;

/**
 * Stand-in for the Aliyun VOD player's download/cache settings (named only by its obfuscated
 * name): two folders and a count, as JAppLifecycles sets them.
 */
public class a_2 {
    private String secondDir;
    private String firstDir;
    private int count;

    public void b(String dir) {
        this.secondDir = dir;
    }

    public void a(String dir) {
        this.firstDir = dir;
    }

    public void a(int count) {
        this.count = count;
    }
}
