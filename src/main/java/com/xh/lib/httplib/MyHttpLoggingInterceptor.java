/*
 * Logs each request and its response to logcat as they pass through the OkHttp chain. The amount
 * logged is set with setLevel, and setEnableLog can switch logging off. intercept reads the level
 * once per call and logs the request line, then its headers and body as the level allows. It then
 * proceeds, times the call, and logs the status line, headers and body in the same way.
 */
package com.xh.lib.httplib;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs requests and responses to logcat at the chosen level, and only while logging is enabled.
 * It never changes the request or the response.
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Lines and headers. */
        HEADERS,
        /** Lines, headers and bodies. */
        BODY
    }

    private static final String TAG = "HttpLog";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Volatile so a level set from another thread is seen by the next call. setLevel maps null to
     * NONE, so this is never null.
     */
    private volatile Level level = Level.NONE;

    /**
     * Defaults to true, but the level starts at NONE, so nothing is logged until setLevel is
     * called.
     */
    private volatile boolean enableLog = true;

    public MyHttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read into a local once so that a concurrent setLevel cannot change the decisions partway
        // through one call.
        Level level = this.level;
        if (!enableLog || level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;
        // BODY implies headers too: BODY gives logBody and logHeaders both true, HEADERS gives
        // false and true, and BASIC gives both false.
        boolean logHeaders = logBody || level == Level.HEADERS;

        log("--> " + request.method() + ' ' + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
            RequestBody body = request.body();
            if (logBody && body != null) {
                Buffer buffer = new Buffer();
                // Copies the body into a scratch buffer to get its text, decoded with the charset
                // of its content type.
                body.writeTo(buffer);
                log(buffer.readString(charsetOf(body.contentType())));
            }
            log("--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and then rethrown as is, so the caller still receives the
            // IOException.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            ResponseBody body = response.body();
            if (logBody && body != null) {
                BufferedSource source = body.source();
                // Buffers the whole body, then reads a clone of the buffer, so the bytes are still
                // there for whoever reads the response next.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                log(buffer.clone().readString(charsetOf(body.contentType())));
            }
            log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            log(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType type) {
        // Uses the content type's charset parameter, and falls back to UTF-8 when the type is
        // missing or names none.
        Charset charset = type == null ? null : type.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    private static void log(String message) {
        Log.d(TAG, message);
    }
}
