package com.jess.arms.http.log;

import okhttp3.Request;

/**
 * Stand-in for MVPArms' FormatPrinter: prints the HTTP traffic seen by the RequestInterceptor.
 */
public interface FormatPrinter {

    /**
     * @param bodyString the request body, or null when it is not text
     */
    void printJsonRequest(Request request, String bodyString);

    /**
     * @param bodyString the response body, or null when it is not text
     */
    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                           String bodyString, String responseUrl);
}
