package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the Tencent X5 JsResult: the answer to a JavaScript dialog.
 */
public interface JsResult {
    void cancel();

    void confirm();
}
