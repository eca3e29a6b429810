/*
 * OkHttp interceptor that rebuilds each outgoing request and adds a fixed set of headers: app
 * version, platform, language, OS version, the user's sign as Authorization, device id, display
 * mode and an app id. GET requests are rebuilt from their own URL. POST and DELETE bodies are
 * re-created: multipart parts are copied into a new form-type multipart body, and any other body
 * is re-serialised as a string under a form or JSON content type. Other methods keep a builder of
 * the original request. Headers go on with addHeader, so they are appended next to any header of
 * the same name the caller already set.
 */
package com.welvonex.common.http;

import android.os.Build;

import com.welvonex.login.utils.UserCenter;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.utils.UniqueIDUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonParamsInterceptor implements Interceptor {
    public static String TAG = "CommonParamsInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Stays null for methods other than GET, POST and DELETE; the null check before the
        // headers then falls back to the original request's builder.
        Request.Builder newRequest = null;
        HashMap<String, String> params = new HashMap<>();
        String method = request.method();
        //现在统一在拦截器中加入请求参数
        if (method.equals("GET")) {
            newRequest = addGetParam(request, params);
        }

        //2.如果是Post请求的处理
        if ("POST".equals(method) || "DELETE".equals(method)) {
            RequestBody oldRequestBody = request.body();
            newRequest = request.newBuilder();
            if (oldRequestBody instanceof MultipartBody) {
                List<MultipartBody.Part> parts = (((MultipartBody) oldRequestBody).parts());
                // Parts are re-added one by one in their original order into a builder of type
                // FORM.
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                multipartBodyBuilder.setType(MultipartBody.FORM);
                //re-add the old multipart parts
                for (MultipartBody.Part part : parts) {
                    RequestBody body = part.body();
                    // For parts whose body is a FormBody, each field is also recorded in params,
                    // keyed by its still-encoded name.
                    if (body instanceof FormBody) {
                        FormBody oldFormBody = (FormBody) body;

                        for (int i = 0; i < oldFormBody.size(); i++) {
                            // The one-argument URLDecoder.decode uses the platform default
                            // charset, so a value such as "a%20b" becomes "a b".
                            String decode = URLDecoder.decode(oldFormBody.encodedValue(i));
                            params.put(oldFormBody.encodedName(i), decode);
                        }
                    }
                    multipartBodyBuilder.addPart(part);
                }
                newRequest.post(multipartBodyBuilder.build());
            } else {
                //new param, in the form of JSON or FormBody
                String contentType;
                // A FormBody is labelled urlencoded UTF-8; any other body, including a null one,
                // is labelled application/json.
                if (oldRequestBody instanceof FormBody) {
                    contentType = "application/x-www-form-urlencoded;charset=UTF-8";
                } else {
                    contentType = "application/json";
                }
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                RequestBody formBody = bodyBuilder.build();
                // The whole original body is read into memory as a string so that it can be
                // wrapped again with the chosen content type. A null body yields "", so a
                // body-less POST goes out as an empty JSON-typed body.
                String postBodyString = bodyToString(request.body());
                if (oldRequestBody instanceof FormBody) {
                    postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
                }
                if ("POST".equals(method)) {
                    // OkHttp encodes the string using the charset named in the media type; where
                    // none is named, it uses UTF-8.
                    newRequest.post(RequestBody.create(MediaType.parse(contentType), postBodyString));
                } else if ("DELETE".equals(method)) {
                    newRequest.delete(RequestBody.create(MediaType.parse(contentType), postBodyString));
                }
            }
        }

        if (newRequest == null) {
            //其他请求方法沿用原请求
            newRequest = request.newBuilder();
        }

        // The language comes from the app's current configuration. zh_TW is replaced by zh_HK, so
        // the lan header reads "zh_HK"; other locales are sent via toString, for example "en_US".
        Locale locale = AppEngine.getApplication().getResources().getConfiguration().locale;
        if (locale.equals(Locale.TAIWAN)) {
            locale = new Locale("zh", "HK");
        }
        //添加公共参数
        return chain.proceed(newRequest.addHeader("version", BuildCons.VERSION_NAME)
                .addHeader("plat", "Android")
                .addHeader("lan", locale.toString())
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("Authorization",  UserCenter.getUserInfo().getSign())
                .addHeader("imei", UniqueIDUtils.getDeviceId(AppEngine.getApplication()))
                .addHeader("displaymode", PreferencesManager.getBoolean("night_mode") ? "b" : "w")
                .addHeader("appid", "3").build());
    }

    /**
     * Copies each query name with its decoded value into params; for a repeated name,
     * queryParameter returns only the first value. It then returns a builder whose URL is rebuilt
     * from the original with the same scheme and host, so the address sent is unchanged.
     */
    private static Request.Builder addGetParam(Request request, HashMap<String, String> params) {
        Request.Builder newRequest;
        HttpUrl httpUrl = request.url();
        Set<String> queryNames = httpUrl.queryParameterNames();

        for (String queryName : queryNames) {
            String decode = httpUrl.queryParameter(queryName);
            params.put(queryName, decode);
        }

        HttpUrl.Builder commonParamsUrlBuilder = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());

        newRequest = request.newBuilder().method(request.method(), request.body()).url(commonParamsUrlBuilder.build());

        return newRequest;
    }


    /**
     * body转string
     *
     * @param request 请求体
     * @return 请求体内容，为空时返回空串
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            // A null body short-circuits to "" without touching the buffer.
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            // Drains everything written into the buffer as one UTF-8 string.
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
