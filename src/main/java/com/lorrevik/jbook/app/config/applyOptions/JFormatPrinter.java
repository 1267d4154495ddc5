/*
 * Formats HTTP logs for the com.jess.arms FormatPrinter interface: each request and each response
 * becomes one debug line under the JBook-Http Timber tag, and a null body prints as empty text
 * instead of "null".
 */
package com.lorrevik.jbook.app.config.applyOptions;

import com.jess.arms.http.log.FormatPrinter;

import okhttp3.Request;

import timber.log.Timber;

/**
 * 网络请求日志输出
 */
public class JFormatPrinter implements FormatPrinter {
   private static final String TAG = "JBook-Http";

   @Override
   public void printJsonRequest(Request request, String bodyString) {
      Timber.tag(TAG).d("--> %s %s%n%s%s", request.method(), request.url(), request.headers(),
              bodyString == null ? "" : bodyString);
   }

   @Override
   public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                 String bodyString, String responseUrl) {
      // Arguments follow the format order of code, URL and then elapsed milliseconds, so a 200
      // answer taking 35 ms starts "<-- 200 <url> (35ms)".
      Timber.tag(TAG).d("<-- %d %s (%dms)%n%s%s", code, responseUrl, chainMs, headers,
              bodyString == null ? "" : bodyString);
   }
}
