package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Stand-in for MVPArms' RequestInterceptor: lets the GlobalHttpHandler change each request,
 * prints request and response through the FormatPrinter, and hands the response with its body
 * text to the GlobalHttpHandler.
 */
public class RequestInterceptor implements Interceptor {
    private static final long MAX_BODY = 1024 * 1024;
    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer) {
        this.mHandler = handler;
        this.mPrinter = printer;
    }

    /**
     * MVPArms' interceptor has a print level that can turn logging off and decodes gzip or zlib
     * response bodies before printing them. This stub has neither.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mPrinter != null) {
            mPrinter.printJsonRequest(request, requestBody(request));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        String bodyString = null;
        if (response.body() != null && isText(response.body().contentType())) {
            bodyString = response.peekBody(MAX_BODY).string();
        }
        if (mPrinter != null) {
            mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(),
                    response.headers().toString(), bodyString, response.request().url().toString());
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static String requestBody(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }
}
