package com.vector.update_app.listener;

/**
 * Stand-in for update_app's ExceptionHandler: a failed update check.
 */
public interface ExceptionHandler {
    void onException(Exception e);
}
