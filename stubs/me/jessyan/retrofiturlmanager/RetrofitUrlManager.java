package me.jessyan.retrofiturlmanager;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for retrofit-url-manager's RetrofitUrlManager: once a global domain is set, every
 * request of an OkHttp client set up through {@link #with} goes to that domain (scheme, host and
 * port replaced; a path in the domain goes in front of the request's path).
 */
public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void setGlobalDomain(String globalDomain) {
        this.mGlobalDomain = HttpUrl.get(globalDomain);
    }

    /**
     * This stub sends every request to the global domain and ignores Domain-Name headers, unlike
     * the library, which can pick a domain per request.
     */
    private Request processRequest(Request request) {
        HttpUrl domain = mGlobalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        List<String> prefix = domain.pathSegments();
        if (!(prefix.size() == 1 && prefix.get(0).isEmpty())) {
            builder.encodedPath("/");
            for (String segment : prefix) {
                if (!segment.isEmpty()) {
                    builder.addEncodedPathSegment(segment);
                }
            }
            for (String segment : url.encodedPathSegments()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        return request.newBuilder().url(builder.build()).build();
    }
}
