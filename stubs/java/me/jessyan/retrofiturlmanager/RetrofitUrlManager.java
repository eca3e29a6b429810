// Stand-in for RetrofitUrlManager (me.jessyan, not served): switches the host Retrofit calls at run
// time. with(builder) adds an interceptor to the OkHttp client; once setGlobalDomain has named a base
// URL, every request's scheme, host and port are replaced by that URL's (its path, if any, is put in
// front of the request's path).
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static volatile RetrofitUrlManager instance;

    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) instance = new RetrofitUrlManager();
            }
        }
        return instance;
    }

    /** Adds the URL-switching interceptor (after those already added) and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** The base URL every later request goes to. */
    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) throw new IllegalArgumentException("Not a valid http(s) URL: " + globalDomain);
        this.globalDomain = url;
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        List<String> prefix = domain.encodedPathSegments();
        boolean hasPrefix = !(prefix.size() == 1 && prefix.get(0).isEmpty());
        if (hasPrefix) {
            builder.encodedPath("/");
            for (String segment : prefix) {
                if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
            }
            for (String segment : url.encodedPathSegments()) builder.addEncodedPathSegment(segment);
        }
        HttpUrl newUrl = builder.build();
        if (newUrl.equals(url)) return request;
        return request.newBuilder().url(newUrl).build();
    }
}
