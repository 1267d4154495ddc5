package com.vector.update_app.a;

/**
 * Stand-in for update_app's exception listener (named only by its obfuscated name): a failed
 * update check.
 */
public interface a_2 {
    void a(Exception e);
}
