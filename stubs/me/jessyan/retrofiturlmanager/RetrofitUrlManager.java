/*
 * Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager), written for this project from
 * the project's own calls: putDomain(name, url) registers a base URL under a name, and the OkHttp
 * interceptor that with(builder) adds sends every request carrying a "Domain-Name: name" header
 * (set with Retrofit's @Headers) to that URL instead of the client's base URL.
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = this::intercept;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the URL-swapping interceptor to builder and returns the same builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (!builder.interceptors().contains(interceptor)) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    /** Registers url under domainName; a later call replaces it. A URL OkHttp can't parse is refused. */
    public void putDomain(String domainName, String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (domainName == null || parsed == null) {
            throw new IllegalArgumentException("Not a valid domain URL: " + url);
        }
        domains.put(domainName, parsed);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return chain.proceed(request);
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain != null) {
            newRequest.url(swap(request.url(), domain));
        }
        return chain.proceed(newRequest.build());
    }

    /** The request URL with the domain's scheme, host and port, and the domain's path in front of the request path. */
    private static HttpUrl swap(HttpUrl url, HttpUrl domain) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        List<String> prefix = domain.pathSegments();
        boolean hasPrefix = !(prefix.size() == 1 && prefix.get(0).isEmpty());
        if (hasPrefix) {
            builder.encodedPath("/");
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
            }
            for (String segment : url.encodedPathSegments()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        return builder.build();
    }
}
