package com.xh.lib.httplib;

import android.text.TextUtils;

import com.xh.lib.manager.HostManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request marked with the header "host: dnc" is meant for the API host: the marker is removed
 * (it is not a real Host header) and the request is sent to the scheme, host and port of the
 * current API host (HostManager), keeping its path and query.
 */
public class BaseUrlInterceptor implements Interceptor {

    private static final String HEADER = "host";

    private static final String API_HOST = "dnc";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String marker = request.header(HEADER);
        if (marker == null || !API_HOST.equalsIgnoreCase(marker.trim())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER);
        String base = HostManager.getInstance().getFastestUrl();
        HttpUrl baseUrl = TextUtils.isEmpty(base) ? null : HttpUrl.parse(base);
        if (baseUrl != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            builder.url(url);
        }
        return chain.proceed(builder.build());
    }
}
