package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the Tencent X5 ConsoleMessage: one JavaScript console message.
 */
public interface ConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}
